package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取异常考勤（补签）列表（返回数据）
 */
public class GetAbnormalSignEntity {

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

        private int workingday;
        private int lateleaveearly;
        private int absenteeismday;
        private List<AbnormalListBean> abnormalList;

        public int getWorkingday() {
            return workingday;
        }

        public void setWorkingday(int workingday) {
            this.workingday = workingday;
        }

        public int getLateleaveearly() {
            return lateleaveearly;
        }

        public void setLateleaveearly(int lateleaveearly) {
            this.lateleaveearly = lateleaveearly;
        }

        public int getAbsenteeismday() {
            return absenteeismday;
        }

        public void setAbsenteeismday(int absenteeismday) {
            this.absenteeismday = absenteeismday;
        }

        public List<AbnormalListBean> getAbnormalList() {
            return abnormalList;
        }

        public void setAbnormalList(List<AbnormalListBean> abnormalList) {
            this.abnormalList = abnormalList;
        }

        public static class AbnormalListBean {

            private String signindata;
            private String week;
            private List<AttendanceinfolistBean> attendanceinfolist;

            public String getSignindata() {
                return signindata;
            }

            public void setSignindata(String signindata) {
                this.signindata = signindata;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public List<AttendanceinfolistBean> getAttendanceinfolist() {
                return attendanceinfolist;
            }

            public void setAttendanceinfolist(List<AttendanceinfolistBean> attendanceinfolist) {
                this.attendanceinfolist = attendanceinfolist;
            }

            public static class AttendanceinfolistBean {

                private int attendance_type;
                private String attendancetime;
                private int isapproved;
                private int frequency;

                public int getAttendance_type() {
                    return attendance_type;
                }

                public void setAttendance_type(int attendance_type) {
                    this.attendance_type = attendance_type;
                }

                public String getAttendancetime() {
                    return attendancetime;
                }

                public void setAttendancetime(String attendancetime) {
                    this.attendancetime = attendancetime;
                }

                public int getIsapproved() {
                    return isapproved;
                }

                public void setIsapproved(int isapproved) {
                    this.isapproved = isapproved;
                }

                public int getFrequency() {
                    return frequency;
                }

                public void setFrequency(int frequency) {
                    this.frequency = frequency;
                }
            }
        }
    }
}
