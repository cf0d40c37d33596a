package com.zenmevia.servicemoneynew.entity;

/**
 * 获取是否可以打卡（返回数据）
 */
public class GetIsCanAttendanceEntity {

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

        private int frequency;
        private int attendance_type;
        private int position;
        private int isAttendance;

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public int getAttendance_type() {
            return attendance_type;
        }

        public void setAttendance_type(int attendance_type) {
            this.attendance_type = attendance_type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getIsAttendance() {
            return isAttendance;
        }

        public void setIsAttendance(int isAttendance) {
            this.isAttendance = isAttendance;
        }
    }
}
