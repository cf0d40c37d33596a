package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取全部跟进记录-分页（返回数据）
 */
public class GetAllFollowEntityPage {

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

        private List<ResultBeanList> list;
        private int Count;

        public List<ResultBeanList> getList() {
            return list;
        }

        public void setList(List<ResultBeanList> list) {
            this.list = list;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }

    public static class ResultBeanList {

        private String truename;
        private String entry_date;
        private String track_mode;
        private String trace_content;
        private List<String> imageList;
        private String next_trace_time;
        private int id;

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
    }
}
