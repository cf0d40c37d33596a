/*
 * Holds an approval list result: a status code, a message and a list of ResultBean rows. Each row
 * is a flat set of strings plus an int id and an untyped frequency, set and read only through
 * plain accessors with no checks.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetApproveListEntity {

    private int Success;
    private String Msg;
    /**
     * The getter returns this same list reference, so changes made through it alter the stored
     * list. The field is null until set.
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

    public static class ResultBean {

        private String header;
        private String truename;
        private String deptname;
        /**
         * Typed as Object, so a caller must test the runtime type before casting.
         */
        private Object frequency;
        /**
         * Int id, 0 when unset, which looks the same as an explicit 0.
         */
        private int id;
        private String name;
        private String workflowtype;
        /**
         * Free text, null when unset.
         */
        private String remark;
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public Object getFrequency() {
            return frequency;
        }

        public void setFrequency(Object frequency) {
            this.frequency = frequency;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkflowtype() {
            return workflowtype;
        }

        public void setWorkflowtype(String workflowtype) {
            this.workflowtype = workflowtype;
        }
    }
}
