package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 合同详情（返回数据）
 */
public class GetCompactDetailEntity {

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

        private List<ModelBean> model;
        private String ext;
        private List<String> ImageList;

        public List<ModelBean> getModel() {
            return model;
        }

        public void setModel(List<ModelBean> model) {
            this.model = model;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public List<String> getImgList() {
            return ImageList;
        }

        public void setImgList(List<String> ImageList) {
            this.ImageList = ImageList;
        }

        public static class ModelBean {

            private String filepath;
            private String number;
            private String compact_title;
            private String customer_name;
            private double money;
            private String compacttime;
            private String expiretime;
            private String truename;

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getCompact_title() {
                return compact_title;
            }

            public void setCompact_title(String compact_title) {
                this.compact_title = compact_title;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getCompacttime() {
                return compacttime;
            }

            public void setCompacttime(String compacttime) {
                this.compacttime = compacttime;
            }

            public String getExpiretime() {
                return expiretime;
            }

            public void setExpiretime(String expiretime) {
                this.expiretime = expiretime;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }
        }
    }
}
