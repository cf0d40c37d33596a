package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetAllCallRobotEntity {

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

        private String header;
        private String customer_name;
        private String calltime;
        private int talktime;
        private String recordurl;
        private int id;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCalltime() {
            return calltime;
        }

        public void setCalltime(String calltime) {
            this.calltime = calltime;
        }

        public int getTalktime() {
            return talktime;
        }

        public void setTalktime(int talktime) {
            this.talktime = talktime;
        }

        public String getRecordurl() {
            return recordurl;
        }

        public void setRecordurl(String recordurl) {
            this.recordurl = recordurl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
