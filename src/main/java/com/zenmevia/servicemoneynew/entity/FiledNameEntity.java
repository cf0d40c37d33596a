package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取添加字段（返回数据）
 */
public class FiledNameEntity {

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

        private String texttype;
        private String filedname;
        private String filedtitle;
        private int ismustwrite;
        private List<DataDictionaryBean> dataDictionary;

        public String getTexttype() {
            return texttype;
        }

        public void setTexttype(String texttype) {
            this.texttype = texttype;
        }

        public String getFiledname() {
            return filedname;
        }

        public void setFiledname(String filedname) {
            this.filedname = filedname;
        }

        public String getFiledtitle() {
            return filedtitle;
        }

        public void setFiledtitle(String filedtitle) {
            this.filedtitle = filedtitle;
        }

        public int getIsmustwrite() {
            return ismustwrite;
        }

        public void setIsmustwrite(int ismustwrite) {
            this.ismustwrite = ismustwrite;
        }

        public List<DataDictionaryBean> getDataDictionary() {
            return dataDictionary;
        }

        public void setDataDictionary(List<DataDictionaryBean> dataDictionary) {
            this.dataDictionary = dataDictionary;
        }

        public static class DataDictionaryBean {

            private String chinese_name;

            public String getChinese_name() {
                return chinese_name;
            }

            public void setChinese_name(String chinese_name) {
                this.chinese_name = chinese_name;
            }
        }
    }
}
