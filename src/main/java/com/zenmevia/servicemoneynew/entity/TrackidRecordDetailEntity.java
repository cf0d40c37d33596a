/*
 * Holds one tracking record response: an envelope with an integer Success, a message and a single
 * ResultBean rather than a list. ResultBean keeps the record's text fields, dates as raw strings,
 * a count, a finished flag, a list of image strings and a list of TrackidCommentListBean comments.
 * Each comment holds its own author, time and text strings. No method parses dates, checks that
 * CommentCount matches the comment list, or fills defaults, so unset numbers read 0, the flag
 * reads false and references read null.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class TrackidRecordDetailEntity {

    private int Success;
    private String Msg;
    /**
     * A single object, null until setResult runs, so readers must check it before dereferencing.
     */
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

    /**
     * Static nested, so it can be created without an outer TrackidRecordDetailEntity. Its fields
     * are declared in several places in the class body, which Java allows, and all of them are
     * instance fields.
     */
    public static class ResultBean {

        private int id;
        private String department_name;
        private String truename;
        private String header;
        /**
         * entry_date, next_trace_time, remind_time and track_date are kept as raw strings, and
         * nothing here parses them or checks their format.
         */
        private String entry_date;
        private String track_mode;
        private String entry_people;
        private String track_people;
        private String trace_content;
        private String trace_object;
        private String feedback_comment;
        private String competent_comment;
        private String next_trace_time;
        private String remind_time;
        private int fk_customerID;
        private String remark1;
        private String remark2;
        private String remark3;
        private String remark4;
        private String remark5;
        private String track_date;
        /**
         * CommentCount is stored independently of TrackidCommentList, and setting the list does
         * not update the count. A list of 2 comments can therefore sit beside a count of 0 unless
         * a caller sets both.
         */
        private int CommentCount;
        /**
         * Read through the boolean getter form isFinished; the flag is false until set.
         */
        private boolean finished;
        /**
         * Both lists are kept as the references passed in, and the getters return those same
         * references, so edits made through a returned list change this record.
         */
        private List<TrackidCommentListBean> TrackidCommentList;
        private int r;
        /**
         * ImageList is reached only through getImgList and setImgList, whose names differ from the
         * field name, so there is no getImageList accessor.
         */
        private List<String> ImageList;

        public List<String> getImgList() {
            return ImageList;
        }

        public void setImgList(List<String> imgList) {
            this.ImageList = imgList;
        }

        /**
         * customertype is declared after these accessors; Java resolves fields anywhere in the
         * class body, so the order has no effect.
         */
        public String getCustomertype() {
            return customertype;
        }

        public void setCustomertype(String customertype) {
            this.customertype = customertype;
        }

        private String customertype;
        private String track_state;
        private String disease_status;

        /**
         * is_remind is an int, so a missing value reads 0, whereas the neighbouring String fields
         * read null.
         */
        private int is_remind;

        public String getDisease_status() {
            return disease_status;
        }

        public void setDisease_status(String disease_status) {
            this.disease_status = disease_status;
        }

        public String getTrack_state() {
            return track_state;
        }

        public void setTrack_state(String track_state) {
            this.track_state = track_state;
        }

        public int getIs_remind() {
            return is_remind;
        }

        public void setIs_remind(int is_remind) {
            this.is_remind = is_remind;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getEntry_people() {
            return entry_people;
        }

        public void setEntry_people(String entry_people) {
            this.entry_people = entry_people;
        }

        public String getTrack_people() {
            return track_people;
        }

        public void setTrack_people(String track_people) {
            this.track_people = track_people;
        }

        public String getTrace_content() {
            return trace_content;
        }

        public void setTrace_content(String trace_content) {
            this.trace_content = trace_content;
        }

        public String getTrace_object() {
            return trace_object;
        }

        public void setTrace_object(String trace_object) {
            this.trace_object = trace_object;
        }

        public String getFeedback_comment() {
            return feedback_comment;
        }

        public void setFeedback_comment(String feedback_comment) {
            this.feedback_comment = feedback_comment;
        }

        public String getCompetent_comment() {
            return competent_comment;
        }

        public void setCompetent_comment(String competent_comment) {
            this.competent_comment = competent_comment;
        }

        public String getNext_trace_time() {
            return next_trace_time;
        }

        /**
         * Stores next_trace_time exactly as given, so empty text or the word "null" is kept,
         * unlike the setter of the same name in OrderMainInfoEntity.
         */
        public void setNext_trace_time(String next_trace_time) {
            this.next_trace_time = next_trace_time;
        }

        public String getRemind_time() {
            return remind_time;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }

        public int getFk_customerID() {
            return fk_customerID;
        }

        public void setFk_customerID(int fk_customerID) {
            this.fk_customerID = fk_customerID;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public String getRemark3() {
            return remark3;
        }

        public void setRemark3(String remark3) {
            this.remark3 = remark3;
        }

        public String getRemark4() {
            return remark4;
        }

        public void setRemark4(String remark4) {
            this.remark4 = remark4;
        }

        public String getRemark5() {
            return remark5;
        }

        public void setRemark5(String remark5) {
            this.remark5 = remark5;
        }

        public String getTrack_date() {
            return track_date;
        }

        public void setTrack_date(String track_date) {
            this.track_date = track_date;
        }

        public List<TrackidCommentListBean> getTrackidCommentList() {
            return TrackidCommentList;
        }

        public void setTrackidCommentList(List<TrackidCommentListBean> TrackidCommentList) {
            this.TrackidCommentList = TrackidCommentList;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public int getR() {
            return r;
        }

        public void setR(int r) {
            this.r = r;
        }

        /**
         * Holds one comment on the record. truename, department_name and header reuse names from
         * ResultBean but are stored separately for each comment, and the fields are declared after
         * the accessors.
         */
        public static class TrackidCommentListBean {
            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }



            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getAdduser() {
                return adduser;
            }

            public void setAdduser(String adduser) {
                this.adduser = adduser;
            }

            public String getComment() {
                return Comment;
            }

            /**
             * The parameter has the same name as the capitalised field Comment and shadows it, so
             * the assignment needs this. to reach the field.
             */
            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            /**
             * id is an int that defaults to 0; addtime is a raw string and is never parsed here.
             */
            private int id;
            private String addtime;
            private String adduser;
            private String Comment;
            private String truename;
            private String department_name;
            private String header;
        }
    }
}
