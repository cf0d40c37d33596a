/*
 * Holds an attendance detail result: a status code, a message and a list of ResultBean rows. Each
 * row is a flat record of strings and ints, read and written through plain accessors. No value is
 * checked or derived, and unset ints read as 0.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetAttendanceDetailListEntity {

    private int Success;
    private String Msg;
    /**
     * The getter returns this list itself, so edits through it change the stored data. The field
     * is null until set.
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
     * Static nested, so a row can be built without an outer instance.
     */
    public static class ResultBean {

        private String userid;
        /**
         * Position as an int, set only by callers; 0 when unset.
         */
        private int index;
        private String truename;
        /**
         * Int type code. An unset field and an explicit 0 cannot be told apart.
         */
        private int attendance_type;
        /**
         * check_in_time and today_check_in_time are two independent strings; nothing here compares
         * or parses them.
         */
        private String check_in_time;
        private String abnormal_type;
        /**
         * An int here, while GetApproveListEntity.ResultBean keeps a field of the same name as
         * Object, so values cannot be moved between the two without a type check.
         */
        private int frequency;
        private String rep;
        private String worknumber;
        private String today_check_in_time;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getWorknumber() {
            return worknumber;
        }

        public void setWorknumber(String worknumber) {
            this.worknumber = worknumber;
        }

        public String getCheck_in_time() {
            return check_in_time;
        }

        public void setCheck_in_time(String check_in_time) {
            this.check_in_time = check_in_time;
        }

        public int getAttendance_type() {
            return attendance_type;
        }

        public void setAttendance_type(int attendance_type) {
            this.attendance_type = attendance_type;
        }

        public String getAbnormal_type() {
            return abnormal_type;
        }

        public void setAbnormal_type(String abnormal_type) {
            this.abnormal_type = abnormal_type;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public String getRep() {
            return rep;
        }

        public void setRep(String rep) {
            this.rep = rep;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getToday_check_in_time() {
            return today_check_in_time;
        }

        public void setToday_check_in_time(String today_check_in_time) {
            this.today_check_in_time = today_check_in_time;
        }
    }
}
