package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取客户列表筛选条件（返回数据）
 */
public class GetCustomerListQueryDataEntity {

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

        private List<Developer_userBean> developer_user;
        private List<Customer_typeBean> customer_type;
        private List<CustomlevelBean> customlevel;

        public List<Developer_userBean> getDeveloper_user() {
            return developer_user;
        }

        public void setDeveloper_user(List<Developer_userBean> developer_user) {
            this.developer_user = developer_user;
        }

        public List<Customer_typeBean> getCustomer_type() {
            return customer_type;
        }

        public void setCustomer_type(List<Customer_typeBean> customer_type) {
            this.customer_type = customer_type;
        }

        public List<CustomlevelBean> getCustomlevel() {
            return customlevel;
        }

        public void setCustomlevel(List<CustomlevelBean> customlevel) {
            this.customlevel = customlevel;
        }

        public static class Customer_typeBean {

            private String chinese_name;

            public String getChinese_name() {
                return chinese_name;
            }

            public void setChinese_name(String chinese_name) {
                this.chinese_name = chinese_name;
            }
        }

        public static class CustomlevelBean {

            private String member_level;

            public String getMember_level() {
                return member_level;
            }

            public void setMember_level(String member_level) {
                this.member_level = member_level;
            }
        }

        public static class Developer_userBean {

            private String chinese_name;

            public String getChinese_name() {
                return chinese_name;
            }

            public void setChinese_name(String chinese_name) {
                this.chinese_name = chinese_name;
            }
        }
    }
}
