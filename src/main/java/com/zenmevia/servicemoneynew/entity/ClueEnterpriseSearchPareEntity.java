package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 搜索条件（返回数据）
 */
public class ClueEnterpriseSearchPareEntity {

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

        private List<String> region;
        private List<String> registeredCapital;
        private List<String> establishment;
        private List<String> industry;

        public List<String> getRegion() {
            return region;
        }

        public void setRegion(List<String> region) {
            this.region = region;
        }

        public List<String> getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(List<String> registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        public List<String> getEstablishment() {
            return establishment;
        }

        public void setEstablishment(List<String> establishment) {
            this.establishment = establishment;
        }

        public List<String> getIndustry() {
            return industry;
        }

        public void setIndustry(List<String> industry) {
            this.industry = industry;
        }
    }
}
