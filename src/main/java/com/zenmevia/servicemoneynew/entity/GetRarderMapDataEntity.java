package com.zenmevia.servicemoneynew.entity;

/**
 * 获取雷达图数据（返回数据）
 */
public class GetRarderMapDataEntity {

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

        private CategoryBean category;

        public CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public static class CategoryBean {

            private float getIdCount;
            private float getOrderMainInfo;
            private float getmobile_phone;
            private float getactual_amount;
            private float getattention;
            private float getaccounts_user;
            private float getcontract_amountCount;
            private float getIdfk_customer;
            private float fk_DepartmentIDId;
            private float getFk_salesmanid;
            private float getamountFk;
            private float getfk_Department;
            private float getfk_DepartmentID;
            private float getfk_DepartmentIDCount;

            public float getGetIdCount() {
                return getIdCount;
            }

            public void setGetIdCount(float getIdCount) {
                this.getIdCount = getIdCount;
            }

            public float getGetOrderMainInfo() {
                return getOrderMainInfo;
            }

            public void setGetOrderMainInfo(float getOrderMainInfo) {
                this.getOrderMainInfo = getOrderMainInfo;
            }

            public float getGetmobile_phone() {
                return getmobile_phone;
            }

            public void setGetmobile_phone(float getmobile_phone) {
                this.getmobile_phone = getmobile_phone;
            }

            public float getGetactual_amount() {
                return getactual_amount;
            }

            public void setGetactual_amount(float getactual_amount) {
                this.getactual_amount = getactual_amount;
            }

            public float getGetattention() {
                return getattention;
            }

            public void setGetattention(float getattention) {
                this.getattention = getattention;
            }

            public float getGetaccounts_user() {
                return getaccounts_user;
            }

            public void setGetaccounts_user(float getaccounts_user) {
                this.getaccounts_user = getaccounts_user;
            }

            public float getGetcontract_amountCount() {
                return getcontract_amountCount;
            }

            public void setGetcontract_amountCount(float getcontract_amountCount) {
                this.getcontract_amountCount = getcontract_amountCount;
            }

            public float getGetIdfk_customer() {
                return getIdfk_customer;
            }

            public void setGetIdfk_customer(float getIdfk_customer) {
                this.getIdfk_customer = getIdfk_customer;
            }

            public float getFk_DepartmentIDId() {
                return fk_DepartmentIDId;
            }

            public void setFk_DepartmentIDId(float fk_DepartmentIDId) {
                this.fk_DepartmentIDId = fk_DepartmentIDId;
            }

            public float getGetFk_salesmanid() {
                return getFk_salesmanid;
            }

            public void setGetFk_salesmanid(float getFk_salesmanid) {
                this.getFk_salesmanid = getFk_salesmanid;
            }

            public float getGetamountFk() {
                return getamountFk;
            }

            public void setGetamountFk(float getamountFk) {
                this.getamountFk = getamountFk;
            }

            public float getGetfk_Department() {
                return getfk_Department;
            }

            public void setGetfk_Department(float getfk_Department) {
                this.getfk_Department = getfk_Department;
            }

            public float getGetfk_DepartmentID() {
                return getfk_DepartmentID;
            }

            public void setGetfk_DepartmentID(float getfk_DepartmentID) {
                this.getfk_DepartmentID = getfk_DepartmentID;
            }

            public float getGetfk_DepartmentIDCount() {
                return getfk_DepartmentIDCount;
            }

            public void setGetfk_DepartmentIDCount(float getfk_DepartmentIDCount) {
                this.getfk_DepartmentIDCount = getfk_DepartmentIDCount;
            }
        }
    }
}
