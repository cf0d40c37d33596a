package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取注册时的职业（返回数据）
 */
public class GetProfessionEntity {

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

        private String professionname;
        private List<ChildrenBean> children;

        public String getProfessionname() {
            return professionname;
        }

        public void setProfessionname(String professionname) {
            this.professionname = professionname;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private String professionname;

            public String getProfessionname() {
                return professionname;
            }

            public void setProfessionname(String professionname) {
                this.professionname = professionname;
            }
        }
    }
}
