/*
 * Holds a per-day attendance result: a status code, a message and a list of Result entries. Each
 * entry gives a day string, an error flag, two int figures and a list of WorkAttendanceList
 * entries with in and out check times. Both nested classes are inner classes, not static ones, so
 * each instance belongs to an enclosing GetAttendanceDayStatisticsEntity and is created with
 * outer.new Result() rather than new Result(). Nothing computes or validates values; each accessor
 * reads or writes one field.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetAttendanceDayStatisticsEntity {


    private int Success;
    private String Msg;
    /**
     * The field and the nested class share the name Result. Java keeps types and variables in
     * separate namespaces, so List<Result> names the class and this.Result names the field.
     */
    private List<Result> Result;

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

    public List<Result> getResult() {
        return Result;
    }

    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

    public class Result {

        private String DateDay;
        /**
         * Its accessors are isError and setError, so JavaBeans-style introspection sees a property
         * named error, not IsError.
         */
        private boolean IsError;
        /**
         * WorkTime and WorkHour are separate ints, 0 when unset; neither is derived from the check
         * times.
         */
        private int WorkTime;
        private int WorkHour;
        /**
         * Another field that shares its name with a nested class; the type and the field are
         * resolved separately.
         */
        private List<WorkAttendanceList> WorkAttendanceList;

        public String getDateDay() {
            return DateDay;
        }

        public void setDateDay(String DateDay) {
            this.DateDay = DateDay;
        }

        public boolean isError() {
            return IsError;
        }

        public void setError(boolean error) {
            IsError = error;
        }

        public int getWorkTime() {
            return WorkTime;
        }

        public void setWorkTime(int WorkTime) {
            this.WorkTime = WorkTime;
        }

        public int getWorkHour() {
            return WorkHour;
        }

        public void setWorkHour(int WorkHour) {
            this.WorkHour = WorkHour;
        }

        public List<WorkAttendanceList> getWorkAttendanceList() {
            return WorkAttendanceList;
        }

        public void setWorkAttendanceList(List<WorkAttendanceList> WorkAttendanceList) {
            this.WorkAttendanceList = WorkAttendanceList;
        }
    }

    /**
     * Holds four time strings, plus an error flag and a message for each of the in and out checks.
     * The times are plain text and are never compared or parsed here.
     */
    public class WorkAttendanceList {

        private String InCheckTime;
        private String OutCheckTime;
        private String UserInCheckTime;
        private String UserOutCheckTime;
        /**
         * Each flag defaults to false and each message to null. Nothing keeps a flag and its
         * message consistent, so a true flag can come with a null message.
         */
        private boolean InCheckIsError;
        private String InCheckErrorMsg;
        private boolean OutCheckIsError;
        private String OutCheckErrorMsg;

        public String getInCheckTime() {
            return InCheckTime;
        }

        public void setInCheckTime(String InCheckTime) {
            this.InCheckTime = InCheckTime;
        }

        public String getOutCheckTime() {
            return OutCheckTime;
        }

        public void setOutCheckTime(String OutCheckTime) {
            this.OutCheckTime = OutCheckTime;
        }

        public String getUserInCheckTime() {
            return UserInCheckTime;
        }

        public void setUserInCheckTime(String UserInCheckTime) {
            this.UserInCheckTime = UserInCheckTime;
        }

        public String getUserOutCheckTime() {
            return UserOutCheckTime;
        }

        public void setUserOutCheckTime(String UserOutCheckTime) {
            this.UserOutCheckTime = UserOutCheckTime;
        }

        /**
         * The boolean accessors are isInCheckIsError and isOutCheckIsError, so introspection sees
         * properties named inCheckIsError and outCheckIsError.
         */
        public boolean isInCheckIsError() {
            return InCheckIsError;
        }

        public void setInCheckIsError(boolean InCheckIsError) {
            this.InCheckIsError = InCheckIsError;
        }

        public String getInCheckErrorMsg() {
            return InCheckErrorMsg;
        }

        public void setInCheckErrorMsg(String InCheckErrorMsg) {
            this.InCheckErrorMsg = InCheckErrorMsg;
        }

        public boolean isOutCheckIsError() {
            return OutCheckIsError;
        }

        public void setOutCheckIsError(boolean OutCheckIsError) {
            this.OutCheckIsError = OutCheckIsError;
        }

        public String getOutCheckErrorMsg() {
            return OutCheckErrorMsg;
        }

        public void setOutCheckErrorMsg(String OutCheckErrorMsg) {
            this.OutCheckErrorMsg = OutCheckErrorMsg;
        }
    }
}
