/*
 * Holds an attendance summary result: a status code, a message and a list of ResultBean rows.
 * Every figure in a row is a String except the int index. Nothing here parses, totals or checks
 * the figures, so a caller that needs numbers must convert each one, and any value missing from a
 * row stays null.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetAttandanceSummaryEntity {

    private int Success;
    private String Msg;
    /**
     * getResult returns this list by reference, so edits made through the getter change this
     * object. The field is null until set.
     */
    private List<ResultBean> Result;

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

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so rows can be created as new GetAttandanceSummaryEntity.ResultBean() without
     * an outer object.
     */
    public static class ResultBean {

        private String userid;
        private String department_name;
        private String worknumber;
        private String truename;
        /**
         * Day and hour figures are text. Double.parseDouble("21.5") gives 21.5, but an empty
         * string throws NumberFormatException and null throws NullPointerException, so parsing
         * must handle both cases.
         */
        private String workingday;
        /**
         * Planned and actual values sit in separate fields. Nothing here computes absence from
         * their difference, so absenteeismday holds only what was set.
         */
        private String actual_workingday;
        private String absenteeismday;
        private String workinghours;
        private String actual_workinghours;
        /**
         * Each count field has a matching time field (late, leave early, ask for leave). The pairs
         * are independent, and this class does not keep them consistent.
         */
        private String latecount;
        private String latetime;
        private String leaveearlycount;
        private String leaveearlytime;
        private String askforleavecount;
        private String askforleavetime;
        /**
         * Has no matching time field, unlike the counts above.
         */
        private String outsidecount;
        /**
         * The only int field, 0 when unset; nothing assigns it from the row's position in the
         * list.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getWorknumber() {
            return worknumber;
        }

        public void setWorknumber(String worknumber) {
            this.worknumber = worknumber;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getWorkingday() {
            return workingday;
        }

        public void setWorkingday(String workingday) {
            this.workingday = workingday;
        }

        public String getActual_workingday() {
            return actual_workingday;
        }

        public void setActual_workingday(String actual_workingday) {
            this.actual_workingday = actual_workingday;
        }

        public String getAbsenteeismday() {
            return absenteeismday;
        }

        public void setAbsenteeismday(String absenteeismday) {
            this.absenteeismday = absenteeismday;
        }

        public String getWorkinghours() {
            return workinghours;
        }

        public void setWorkinghours(String workinghours) {
            this.workinghours = workinghours;
        }

        public String getActual_workinghours() {
            return actual_workinghours;
        }

        public void setActual_workinghours(String actual_workinghours) {
            this.actual_workinghours = actual_workinghours;
        }

        public String getLatecount() {
            return latecount;
        }

        public void setLatecount(String latecount) {
            this.latecount = latecount;
        }

        public String getLatetime() {
            return latetime;
        }

        public void setLatetime(String latetime) {
            this.latetime = latetime;
        }

        public String getLeaveearlycount() {
            return leaveearlycount;
        }

        public void setLeaveearlycount(String leaveearlycount) {
            this.leaveearlycount = leaveearlycount;
        }

        public String getLeaveearlytime() {
            return leaveearlytime;
        }

        public void setLeaveearlytime(String leaveearlytime) {
            this.leaveearlytime = leaveearlytime;
        }

        public String getAskforleavecount() {
            return askforleavecount;
        }

        public void setAskforleavecount(String askforleavecount) {
            this.askforleavecount = askforleavecount;
        }

        public String getAskforleavetime() {
            return askforleavetime;
        }

        public void setAskforleavetime(String askforleavetime) {
            this.askforleavetime = askforleavetime;
        }

        public String getOutsidecount() {
            return outsidecount;
        }

        public void setOutsidecount(String outsidecount) {
            this.outsidecount = outsidecount;
        }
    }
}
