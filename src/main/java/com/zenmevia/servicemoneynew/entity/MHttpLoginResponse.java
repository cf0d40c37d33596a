package com.zenmevia.servicemoneynew.entity;

/**
 * 登陆（返回数据）
 */
public class MHttpLoginResponse {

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

        private String true_name;
        private String deptname;
        private int fk_DepartmentID;
        private String login_name;
        private String id;
        private String worknum;
        private String usersig;
        private int suffix;
        private String token;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public int getFk_DepartmentID() {
            return fk_DepartmentID;
        }

        public void setFk_DepartmentID(int fk_DepartmentID) {
            this.fk_DepartmentID = fk_DepartmentID;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorknum() {
            return worknum;
        }

        public void setWorknum(String worknum) {
            this.worknum = worknum;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }

        public int getSuffix() {
            return suffix;
        }

        public void setSuffix(int suffix) {
            this.suffix = suffix;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
