/*
 * Holds a Success code, a Msg and a ResultBean nested three levels deep. ResultBean holds a module
 * string and a ListBean wrapper, which in turn holds the ds list of DsBean records. Each DsBean is
 * a flat record with an id, date and time strings, entry and tracking people, content and comment
 * texts, a customer key, five remark slots, a reminder int and status strings. All nested classes
 * are static. Reaching a record takes getResult().getList().getDs(), and any link in that chain
 * may be null.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetSpecialFollowListEntity {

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

    /**
     * module is a plain string kept beside the list. These classes never read it, so what it
     * selects is decided elsewhere.
     */
    public static class ResultBean {

        private String module;
        private ListBean list;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * ListBean only wraps ds, adding one level between ResultBean and the records. Removing it
         * would change the path that callers walk.
         */
        public static class ListBean {
            /**
             * The list is returned as stored, not copied, so changes made through getDs() affect
             * this holder. It stays null until setDs is called.
             */
            private List<DsBean> ds;

            public List<DsBean> getDs() {
                return ds;
            }

            public void setDs(List<DsBean> ds) {
                this.ds = ds;
            }

            public static class DsBean {

                /**
                 * id and fk_customerID are ints defaulting to 0, so a record built without them
                 * reports 0 rather than failing.
                 */
                private int id;
                /**
                 * Every date and time here, including entry_date, track_date, next_trace_time and
                 * remind_time, is a String returned unchanged. Parsing and any time-zone handling
                 * belong to the caller.
                 */
                private String entry_date;
                private String track_mode;
                private String entry_people;
                private String track_people;
                /**
                 * trace_content, trace_object, feedback_comment and competent_comment are free
                 * text. No length or null checks are applied to them.
                 */
                private String trace_content;
                private String trace_object;
                private String feedback_comment;
                private String competent_comment;
                private String next_trace_time;
                private String remind_time;
                private int fk_customerID;
                /**
                 * remark1 to remark5 are generic String slots with no meaning fixed by these
                 * classes. Reading them requires knowing what the filler puts there.
                 */
                private String remark1;
                private String remark2;
                private String remark3;
                private String remark4;
                private String remark5;
                private String track_date;
                /**
                 * is_remind is an int, not a boolean, so any number can be stored, and an unset
                 * value reads 0.
                 */
                private int is_remind;
                /**
                 * track_state and disease_status are strings. No set of allowed values is enforced
                 * here, so callers compare them by text.
                 */
                private String track_state;
                private String disease_status;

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

                public int getIs_remind() {
                    return is_remind;
                }

                public void setIs_remind(int is_remind) {
                    this.is_remind = is_remind;
                }

                public String getTrack_state() {
                    return track_state;
                }

                public void setTrack_state(String track_state) {
                    this.track_state = track_state;
                }

                public String getDisease_status() {
                    return disease_status;
                }

                public void setDisease_status(String disease_status) {
                    this.disease_status = disease_status;
                }
            }
        }
    }
}
