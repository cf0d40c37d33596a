package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 加班详情（返回数据）
 */
public class GetWorkOvertimeDetailEntity {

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

        private List<LstBean> lst;
        private List<AuditLogListBean> auditLogList;
        private boolean comfirm;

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

            private String start_by;
            private String comments;
            private String App_time;
            private int state;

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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }

        public static class LstBean {

            private String name;
            private String time_type;
            private String start_time;
            private String end_time;
            private String add_time;
            private String remark5;
            private String leave_reason;
            private int is_approved;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime_type() {
                return time_type;
            }

            public void setTime_type(String time_type) {
                this.time_type = time_type;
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

            public String getLeave_reason() {
                return leave_reason;
            }

            public void setLeave_reason(String leave_reason) {
                this.leave_reason = leave_reason;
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
