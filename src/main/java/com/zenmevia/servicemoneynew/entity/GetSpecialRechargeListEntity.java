package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取充值提醒（返回数据）
 */
public class GetSpecialRechargeListEntity {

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

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private List<DsBean> ds;

            public List<DsBean> getDs() {
                return ds;
            }

            public void setDs(List<DsBean> ds) {
                this.ds = ds;
            }

            public static class DsBean {

                private int id;
                private String remark4;
                private double top_up_amount;
                private String top_up_user;
                private String top_up_mode;
                private int is_approved;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getRemark4() {
                    return remark4;
                }

                public void setRemark4(String remark4) {
                    this.remark4 = remark4;
                }

                public double getTop_up_amount() {
                    return top_up_amount;
                }

                public void setTop_up_amount(double top_up_amount) {
                    this.top_up_amount = top_up_amount;
                }

                public String getTop_up_user() {
                    return top_up_user;
                }

                public void setTop_up_user(String top_up_user) {
                    this.top_up_user = top_up_user;
                }

                public String getTop_up_mode() {
                    return top_up_mode;
                }

                public void setTop_up_mode(String top_up_mode) {
                    this.top_up_mode = top_up_mode;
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
}
