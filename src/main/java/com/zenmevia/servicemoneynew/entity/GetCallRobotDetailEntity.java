package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 通话录音详情（返回数据）
 */
public class GetCallRobotDetailEntity {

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

        private String customer_name;
        private String phone;
        private String customer_level;
        private String calltime;
        private String recordurl;
        private List<CallRecordsItem> callRecordsItems;
        private String talktime;

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCustomer_level() {
            return customer_level;
        }

        public void setCustomer_level(String customer_level) {
            this.customer_level = customer_level;
        }

        public String getCalltime() {
            return calltime;
        }

        public void setCalltime(String calltime) {
            this.calltime = calltime;
        }

        public String getRecordurl() {
            return recordurl;
        }

        public void setRecordurl(String recordurl) {
            this.recordurl = recordurl;
        }

        public List<CallRecordsItem> getCallRecordsItems() {
            return callRecordsItems;
        }

        public void setCallRecordsItems(List<CallRecordsItem> callRecordsItems) {
            this.callRecordsItems = callRecordsItems;
        }

        public String getTalktime() {
            return talktime;
        }

        public void setTalktime(String talktime) {
            this.talktime = talktime;
        }

        public static class CallRecordsItem {

            private int isuser;
            private String Msg;

            public int getIsuser() {
                return isuser;
            }

            public void setIsuser(int isuser) {
                this.isuser = isuser;
            }

            public String getMsg() {
                return Msg;
            }

            public void setMsg(String Msg) {
                this.Msg = Msg;
            }
        }
    }
}
