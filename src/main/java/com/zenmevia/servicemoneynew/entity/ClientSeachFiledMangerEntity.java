package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取浮动框搜索字段（返回数据）
 */
public class ClientSeachFiledMangerEntity {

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

        private List<DsBean> ds;

        public List<DsBean> getDs() {
            return ds;
        }

        public void setDs(List<DsBean> ds) {
            this.ds = ds;
        }

        public static class DsBean {

            private String filedtitle;
            private String filedname;

            public String getFiledtitle() {
                return filedtitle;
            }

            public void setFiledtitle(String filedtitle) {
                this.filedtitle = filedtitle;
            }

            public String getFiledname() {
                return filedname;
            }

            public void setFiledname(String filedname) {
                this.filedname = filedname;
            }
        }
    }
}
