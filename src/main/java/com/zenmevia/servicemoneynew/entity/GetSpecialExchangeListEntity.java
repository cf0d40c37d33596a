package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取兑换提醒（返回数据）
 */
public class GetSpecialExchangeListEntity {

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

                private double use_integral;
                private String addtime;
                private String salesmanName;
                private String adduser;
                private int Is_finish;
                private int id;

                public double getUse_integral() {
                    return use_integral;
                }

                public void setUse_integral(double use_integral) {
                    this.use_integral = use_integral;
                }

                public String getAddtime() {
                    return addtime;
                }

                public void setAddtime(String addtime) {
                    this.addtime = addtime;
                }

                public String getSalesmanName() {
                    return salesmanName;
                }

                public void setSalesmanName(String salesmanName) {
                    this.salesmanName = salesmanName;
                }

                public String getAdduser() {
                    return adduser;
                }

                public void setAdduser(String adduser) {
                    this.adduser = adduser;
                }

                public int getIs_finish() {
                    return Is_finish;
                }

                public void setIs_finish(int Is_finish) {
                    this.Is_finish = Is_finish;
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
