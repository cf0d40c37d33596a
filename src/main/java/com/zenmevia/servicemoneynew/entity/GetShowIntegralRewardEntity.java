package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetShowIntegralRewardEntity {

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

        private IntegralRewardBean integralReward;
        private String CustomerName;
        private boolean Confirm;
        private List<AuditLogListBean> auditLogList;

        public IntegralRewardBean getIntegralReward() {
            return integralReward;
        }

        public void setIntegralReward(IntegralRewardBean integralReward) {
            this.integralReward = integralReward;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public boolean isConfirm() {
            return Confirm;
        }

        public void setConfirm(boolean Confirm) {
            this.Confirm = Confirm;
        }

        public List<AuditLogListBean> getAuditLogList() {
            return auditLogList;
        }

        public void setAuditLogList(List<AuditLogListBean> auditLogList) {
            this.auditLogList = auditLogList;
        }

        public static class AuditLogListBean {

            private int state;
            private String start_by;
            private String comments;
            private String App_time;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getStart_by() {
                return start_by;
            }

            public void setStart_by(String start_by) {
                this.start_by = start_by;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getApp_time() {
                return App_time;
            }

            public void setApp_time(String App_time) {
                this.App_time = App_time;
            }
        }

        public static class IntegralRewardBean {

            private int fk_customerID;
            private double integral;
            private String entry_people;
            private String remark1;
            private String reward_reason;
            private int remark4;

            public int getFk_customerID() {
                return fk_customerID;
            }

            public void setFk_customerID(int fk_customerID) {
                this.fk_customerID = fk_customerID;
            }

            public double getIntegral() {
                return integral;
            }

            public void setIntegral(double integral) {
                this.integral = integral;
            }

            public String getEntry_people() {
                return entry_people;
            }

            public void setEntry_people(String entry_people) {
                this.entry_people = entry_people;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getReward_reason() {
                return reward_reason;
            }

            public void setReward_reason(String reward_reason) {
                this.reward_reason = reward_reason;
            }

            public int getRemark4() {
                return remark4;
            }

            public void setRemark4(int remark4) {
                this.remark4 = remark4;
            }
        }
    }
}
