package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取推荐提醒（返回数据）
 */
public class GetSpecialBonusListEntity {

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

                private double integral;
                private String remark1;
                private String entry_people;
                private String reward_reason;
                private String remark4;
                private int id;

                public double getIntegral() {
                    return integral;
                }

                public void setIntegral(double integral) {
                    this.integral = integral;
                }

                public String getRemark1() {
                    return remark1;
                }

                public void setRemark1(String remark1) {
                    this.remark1 = remark1;
                }

                public String getEntry_people() {
                    return entry_people;
                }

                public void setEntry_people(String entry_people) {
                    this.entry_people = entry_people;
                }

                public String getReward_reason() {
                    return reward_reason;
                }

                public void setReward_reason(String reward_reason) {
                    this.reward_reason = reward_reason;
                }

                public String getRemark4() {
                    return remark4;
                }

                public void setRemark4(String remark4) {
                    this.remark4 = remark4;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
