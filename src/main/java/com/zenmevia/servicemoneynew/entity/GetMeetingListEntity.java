package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 参会记录列表（返回数据）
 */
public class GetMeetingListEntity {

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

        private String meettime;
        private String meeting_theme;
        private String meeting_type;
        private String inviter;
        private String header;
        private int id;
        private String writetime;
        private String invited;
        private String remark1;

        public String getMeettime() {
            return meettime;
        }

        public void setMeettime(String meettime) {
            this.meettime = meettime;
        }

        public String getMeeting_theme() {
            return meeting_theme;
        }

        public void setMeeting_theme(String meeting_theme) {
            this.meeting_theme = meeting_theme;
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

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWritetime() {
            return writetime;
        }

        public void setWritetime(String writetime) {
            this.writetime = writetime;
        }

        public String getInvited() {
            return invited;
        }

        public void setInvited(String invited) {
            this.invited = invited;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }
    }
}
