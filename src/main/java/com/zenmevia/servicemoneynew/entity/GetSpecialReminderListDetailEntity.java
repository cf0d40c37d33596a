package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取提醒数据（返回数据）
 */
public class GetSpecialReminderListDetailEntity {

    private int Success;
    private String Msg;
    private List<ResultBean> Result;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        private String solutionname;
        private int Count;
        private String module;
        private int id;

        public String getSolutionname() {
            return solutionname;
        }

        public void setSolutionname(String solutionname) {
            this.solutionname = solutionname;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
