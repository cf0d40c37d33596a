package com.zenmevia.servicemoneynew.entity;

/**
 * 推荐详情（返回数据）
 */
public class GetRecommendDetailEntity {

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

        private String businessname;
        private String dosage;
        private String competitor;
        private String competitorcargo;
        private String adduser;
        private String addtime;
        private String state;

        public String getBusinessname() {
            return businessname;
        }

        public void setBusinessname(String businessname) {
            this.businessname = businessname;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getCompetitor() {
            return competitor;
        }

        public void setCompetitor(String competitor) {
            this.competitor = competitor;
        }

        public String getCompetitorcargo() {
            return competitorcargo;
        }

        public void setCompetitorcargo(String competitorcargo) {
            this.competitorcargo = competitorcargo;
        }

        public String getAdduser() {
            return adduser;
        }

        public void setAdduser(String adduser) {
            this.adduser = adduser;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
