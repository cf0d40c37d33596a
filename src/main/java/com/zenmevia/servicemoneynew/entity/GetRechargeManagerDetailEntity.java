package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetRechargeManagerDetailEntity {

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

        private CustomerTopUpRecordBean customerTopUpRecord;
        private String CustomerName;
        private boolean comfirm;
        private List<AuditLogListBean> auditLogList;

        public CustomerTopUpRecordBean getCustomerTopUpRecord() {
            return customerTopUpRecord;
        }

        public void setCustomerTopUpRecord(CustomerTopUpRecordBean customerTopUpRecord) {
            this.customerTopUpRecord = customerTopUpRecord;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public boolean isComfirm() {
            return comfirm;
        }

        public void setComfirm(boolean comfirm) {
            this.comfirm = comfirm;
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

        public static class CustomerTopUpRecordBean {

            private String remark2;
            private double top_up_amount;
            private String top_up_mode;
            private String remark4;
            private String top_up_user;
            private String remark;
            private int is_approved;

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public double getTop_up_amount() {
                return top_up_amount;
            }

            public void setTop_up_amount(double top_up_amount) {
                this.top_up_amount = top_up_amount;
            }

            public String getTop_up_mode() {
                return top_up_mode;
            }

            public void setTop_up_mode(String top_up_mode) {
                this.top_up_mode = top_up_mode;
            }

            public String getRemark4() {
                return remark4;
            }

            public void setRemark4(String remark4) {
                this.remark4 = remark4;
            }

            public String getTop_up_user() {
                return top_up_user;
            }

            public void setTop_up_user(String top_up_user) {
                this.top_up_user = top_up_user;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIs_approved() {
                return is_approved;
            }

            public void setIs_approved(int is_approved) {
                this.is_approved = is_approved;
            }
        }
    }
}
