package com.zenmevia.servicemoneynew.entity;

/**
 * 获取月度打卡统计（返回数据）
 */
public class GetAttendanceMonthStatisticsEntity {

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

        private int normalday;
        private int errorday;
        private int latecount;
        private int leaveearlycount;
        private int absenteeismday;
        private int shortagecount;
        private String workovertime;
        private String restdayovertime;
        private String holidayovertime;
        private int replenishsigncount;
        private int outsidecount;
        private int businesstravelcount;
        private int askforleavecount;

        public int getNormalday() {
            return normalday;
        }

        public void setNormalday(int normalday) {
            this.normalday = normalday;
        }

        public int getErrorday() {
            return errorday;
        }

        public void setErrorday(int errorday) {
            this.errorday = errorday;
        }

        public int getLatecount() {
            return latecount;
        }

        public void setLatecount(int latecount) {
            this.latecount = latecount;
        }

        public int getLeaveearlycount() {
            return leaveearlycount;
        }

        public void setLeaveearlycount(int leaveearlycount) {
            this.leaveearlycount = leaveearlycount;
        }

        public int getAbsenteeismday() {
            return absenteeismday;
        }

        public void setAbsenteeismday(int absenteeismday) {
            this.absenteeismday = absenteeismday;
        }

        public int getShortagecount() {
            return shortagecount;
        }

        public void setShortagecount(int shortagecount) {
            this.shortagecount = shortagecount;
        }

        public String getWorkovertime() {
            return workovertime;
        }

        public void setWorkovertime(String workovertime) {
            this.workovertime = workovertime;
        }

        public String getRestdayovertime() {
            return restdayovertime;
        }

        public void setRestdayovertime(String restdayovertime) {
            this.restdayovertime = restdayovertime;
        }

        public String getHolidayovertime() {
            return holidayovertime;
        }

        public void setHolidayovertime(String holidayovertime) {
            this.holidayovertime = holidayovertime;
        }

        public int getReplenishsigncount() {
            return replenishsigncount;
        }

        public void setReplenishsigncount(int replenishsigncount) {
            this.replenishsigncount = replenishsigncount;
        }

        public int getOutsidecount() {
            return outsidecount;
        }

        public void setOutsidecount(int outsidecount) {
            this.outsidecount = outsidecount;
        }

        public int getBusinesstravelcount() {
            return businesstravelcount;
        }

        public void setBusinesstravelcount(int businesstravelcount) {
            this.businesstravelcount = businesstravelcount;
        }

        public int getAskforleavecount() {
            return askforleavecount;
        }

        public void setAskforleavecount(int askforleavecount) {
            this.askforleavecount = askforleavecount;
        }
    }
}
