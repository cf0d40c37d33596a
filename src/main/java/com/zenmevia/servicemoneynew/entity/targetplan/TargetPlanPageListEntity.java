package com.zenmevia.servicemoneynew.entity.targetplan;

import java.util.List;

/**
 * 目标计划列表-分页（返回数据）
 */
public class TargetPlanPageListEntity {

    private int Success;
    private String Msg;
    private ResultBean Result;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        private int Count;
        private List<ResultBeanList> list;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ResultBeanList> getList() {
            return list;
        }

        public void setList(List<ResultBeanList> list) {
            this.list = list;
        }
    }

    public static class ResultBeanList {

        private String fk_username;
        private String yearmonth;
        private double salestarget;
        private int saleforecast;
        private int fkid_type;
        private String fk_userid;
        private String remark;
        private int id;
        private String addtime;
        private double achievement;

        public String getFk_username() {
            return fk_username;
        }

        public void setFk_username(String fk_username) {
            this.fk_username = fk_username;
        }

        public String getYearmonth() {
            return yearmonth;
        }

        public void setYearmonth(String yearmonth) {
            this.yearmonth = yearmonth;
        }

        public double getSalestarget() {
            return salestarget;
        }

        public void setSalestarget(double salestarget) {
            this.salestarget = salestarget;
        }

        public int getSaleforecast() {
            return saleforecast;
        }

        public void setSaleforecast(int saleforecast) {
            this.saleforecast = saleforecast;
        }

        public int getFkid_type() {
            return fkid_type;
        }

        public void setFkid_type(int fkid_type) {
            this.fkid_type = fkid_type;
        }

        public String getFk_userid() {
            return fk_userid;
        }

        public void setFk_userid(String fk_userid) {
            this.fk_userid = fk_userid;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public double getAchievement() {
            return achievement;
        }

        public void setAchievement(double achievement) {
            this.achievement = achievement;
        }
    }
}
