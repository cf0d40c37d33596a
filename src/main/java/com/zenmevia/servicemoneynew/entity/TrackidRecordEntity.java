package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取跟进记录列表（返回数据）
 */
public class TrackidRecordEntity {

    private int Success;
    private String Msg;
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

    public static class ResultBean {

        private String truename;
        private String entry_date;
        private String track_mode;
        private String trace_content;
        private List<String> imageList;
        private String next_trace_time;
        private int id;
        private String trace_object;
        private String track_date;
        private String disease_status;
        private String track_people;

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getEntry_date() {
            return entry_date;
        }

        public void setEntry_date(String entry_date) {
            this.entry_date = entry_date;
        }

        public String getTrack_mode() {
            return track_mode;
        }

        public void setTrack_mode(String track_mode) {
            this.track_mode = track_mode;
        }

        public String getTrace_content() {
            return trace_content;
        }

        public void setTrace_content(String trace_content) {
            this.trace_content = trace_content;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public String getNext_trace_time() {
            return next_trace_time;
        }

        public void setNext_trace_time(String next_trace_time) {
            this.next_trace_time = next_trace_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTrace_object() {
            return trace_object;
        }

        public void setTrace_object(String trace_object) {
            this.trace_object = trace_object;
        }

        public String getTrack_date() {
            return track_date;
        }

        public void setTrack_date(String track_date) {
            this.track_date = track_date;
        }

        public String getDisease_status() {
            return disease_status;
        }

        public void setDisease_status(String disease_status) {
            this.disease_status = disease_status;
        }

        public String getTrack_people() {
            return track_people;
        }

        public void setTrack_people(String track_people) {
            this.track_people = track_people;
        }
    }
}
