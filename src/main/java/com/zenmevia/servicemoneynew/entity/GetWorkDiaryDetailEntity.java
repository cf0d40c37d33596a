package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 日志详情（返回数据）
 */
public class GetWorkDiaryDetailEntity {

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

        private String remark1;
        private String addtime;
        private String start_time;
        private String end_time;
        private String remark2;
        private String work_content;
        private String work_comment;
        private String report_to;
        private List<WorkdiaryCommentListBean> workdiaryCommentList;

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public String getWork_content() {
            return work_content;
        }

        public void setWork_content(String work_content) {
            this.work_content = work_content;
        }

        public String getWork_comment() {
            return work_comment;
        }

        public void setWork_comment(String work_comment) {
            this.work_comment = work_comment;
        }

        public String getReport_to() {
            return report_to;
        }

        public void setReport_to(String report_to) {
            this.report_to = report_to;
        }

        public List<WorkdiaryCommentListBean> getWorkdiaryCommentList() {
            return workdiaryCommentList;
        }

        public void setWorkdiaryCommentList(List<WorkdiaryCommentListBean> workdiaryCommentList) {
            this.workdiaryCommentList = workdiaryCommentList;
        }

        public static class WorkdiaryCommentListBean {

            private String addtime;
            private String addUser;
            private String Comment;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }
        }
    }
}
