/*
 * Holds a Success code, a Msg and a ResultBean with two separate lists. The first holds time
 * slots, each with a frequency and up and out time strings. The second holds attendance records,
 * each with scheduled and actual time strings, type, frequency, an approval int, an abnormal type
 * string and an address. All nested classes are static, so each can be built directly. Nothing in
 * these classes ties a record to its slot.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetSignedListEntity {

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
        /**
         * Both lists are independent references returned as stored. A null list and an empty one
         * are different states, and callers must handle each.
         */
        private List<AttendanceTimeBean> attendanceTime;
        private List<AttendanceInfoBean> attendanceInfo;

        public List<AttendanceTimeBean> getAttendanceTime() {
            return attendanceTime;
        }

        public void setAttendanceTime(List<AttendanceTimeBean> attendanceTime) {
            this.attendanceTime = attendanceTime;
        }

        public List<AttendanceInfoBean> getAttendanceInfo() {
            return attendanceInfo;
        }

        public void setAttendanceInfo(List<AttendanceInfoBean> attendanceInfo) {
            this.attendanceInfo = attendanceInfo;
        }

        /**
         * The int frequency field appears in both bean types. Any matching of records to slots by
         * that value happens outside these classes.
         */
        public static class AttendanceTimeBean {

            private int frequency;
            private String attendanceuptime;
            private String attendanceouttime;

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public String getAttendanceuptime() {
                return attendanceuptime;
            }

            public void setAttendanceuptime(String attendanceuptime) {
                this.attendanceuptime = attendanceuptime;
            }

            public String getAttendanceouttime() {
                return attendanceouttime;
            }

            public void setAttendanceouttime(String attendanceouttime) {
                this.attendanceouttime = attendanceouttime;
            }
        }

        /**
         * attendancetime and actualtime are both strings, so comparing them as times needs parsing
         * by the caller.
         */
        public static class AttendanceInfoBean {

            private String attendancetime;
            private String actualtime;
            /**
             * attendance_type, frequency and isapproved are ints that default to 0 when not set,
             * so a 0 cannot be told apart from a missing value.
             */
            private int attendance_type;
            private int frequency;
            private int isapproved;
            /**
             * abnormal_type is text, unlike the int attendance_type, so its values are compared as
             * strings.
             */
            private String abnormal_type;
            private String address;

            public String getAttendancetime() {
                return attendancetime;
            }

            public void setAttendancetime(String attendancetime) {
                this.attendancetime = attendancetime;
            }

            public String getActualtime() {
                return actualtime;
            }

            public void setActualtime(String actualtime) {
                this.actualtime = actualtime;
            }

            public int getAttendance_type() {
                return attendance_type;
            }

            public void setAttendance_type(int attendance_type) {
                this.attendance_type = attendance_type;
            }

            public int getFrequency() {
                return frequency;
            }

            public void setFrequency(int frequency) {
                this.frequency = frequency;
            }

            public int getIsapproved() {
                return isapproved;
            }

            public void setIsapproved(int isapproved) {
                this.isapproved = isapproved;
            }

            public String getAbnormal_type() {
                return abnormal_type;
            }

            public void setAbnormal_type(String abnormal_type) {
                this.abnormal_type = abnormal_type;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
