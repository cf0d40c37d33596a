package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 请款详情（返回数据）
 */
public class GetRequestFundsDetailEntity {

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

        private List<String> ImageList;
        private List<LstBean> lst;
        private List<AuditLogListBean> auditLogList;
        private boolean comfirm;

        public List<String> getImgList() {
            return ImageList;
        }

        public void setImgList(List<String> ImageList) {
            this.ImageList = ImageList;
        }

        public List<LstBean> getLst() {
            return lst;
        }

        public void setLst(List<LstBean> lst) {
            this.lst = lst;
        }

        public List<AuditLogListBean> getAuditLogList() {
            return auditLogList;
        }

        public void setAuditLogList(List<AuditLogListBean> auditLogList) {
            this.auditLogList = auditLogList;
        }

        public boolean isComfirm() {
            return comfirm;
        }

        public void setComfirm(boolean comfirm) {
            this.comfirm = comfirm;
        }

        public static class AuditLogListBean {

            private String comments;
            private int state;
            private String start_by;
            private String App_time;

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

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

            public String getApp_time() {
                return App_time;
            }

            public void setApp_time(String App_time) {
                this.App_time = App_time;
            }
        }

        public static class LstBean {

            private String name;
            private String funds_type;
            private String start_time;
            private String end_time;
            private String add_time;
            private String remark5;
            private String remark1;
            private String funds_reason;
            private int is_approved;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFunds_type() {
                return funds_type;
            }

            public void setFunds_type(String funds_type) {
                this.funds_type = funds_type;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getRemark5() {
                return remark5;
            }

            public void setRemark5(String remark5) {
                this.remark5 = remark5;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getFunds_reason() {
                return funds_reason;
            }

            public void setFunds_reason(String funds_reason) {
                this.funds_reason = funds_reason;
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
