package com.zenmevia.servicemoneynew.entity;

/**
 * 参会详情（返回数据）
 */
public class GetMeetingDetailEntity {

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

        private int id;
        private String meettime;
        private String meeting_type;
        private String inviter;
        private String invited;
        private String meeting_theme;
        private String at_info;
        private String meetaddress;
        private String meetMatter;
        private String meetCus;
        private String remark1;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMeettime() {
            return meettime;
        }

        public void setMeettime(String meettime) {
            this.meettime = meettime;
        }

        public String getMeeting_type() {
            return meeting_type;
        }

        public void setMeeting_type(String meeting_type) {
            this.meeting_type = meeting_type;
        }

        public String getInviter() {
            return inviter;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }

        public String getInvited() {
            return invited;
        }

        public void setInvited(String invited) {
            this.invited = invited;
        }

        public String getMeeting_theme() {
            return meeting_theme;
        }

        public void setMeeting_theme(String meeting_theme) {
            this.meeting_theme = meeting_theme;
        }

        public String getAt_info() {
            return at_info;
        }

        public void setAt_info(String at_info) {
            this.at_info = at_info;
        }

        public String getMeetaddress() {
            return meetaddress;
        }

        public void setMeetaddress(String meetaddress) {
            this.meetaddress = meetaddress;
        }

        public String getMeetMatter() {
            return meetMatter;
        }

        public void setMeetMatter(String meetMatter) {
            this.meetMatter = meetMatter;
        }

        public String getMeetCus() {
            return meetCus;
        }

        public void setMeetCus(String meetCus) {
            this.meetCus = meetCus;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }
    }
}
