/*
 * Data holder for a client form field with the same attributes as AddClientBeanNormal plus
 * stringEditText and a dataDictionary list of options. The nested DataDictionaryBean pairs a
 * background_name with a chinese_name. The accessors only get and set, with no copying or
 * validation.
 */
package com.zenmevia.servicemoneynew.bean;

import java.util.List;

public class AddClientBeanPull {

    /**
     * Typed as Object, as in AddClientBeanNormal, so any value type or null may be stored.
     */
    private Object fieldsize;
    private String filedname;
    private String filedtitle;
    private String filedtype;
    private Object ismustwrite;
    /**
     * The int flags default to 0 until set.
     */
    private int isreadonly;
    private int isuse;
    private int isupdate;
    private int rowcounts;
    private int sorts;
    private String texttype;
    /**
     * Extra text string not present in AddClientBeanNormal, and it starts as null.
     */
    private String stringEditText;
    /**
     * Stored by reference: setDataDictionary keeps the caller's list and getDataDictionary returns
     * that same list, so changes made to it show through here, and it is null until set.
     */
    private List<DataDictionaryBean> dataDictionary;

    public String getStringEditText() {
        return stringEditText;
    }

    public void setStringEditText(String stringEditText) {
        this.stringEditText = stringEditText;
    }

    public String getFiledname() {
        return filedname;
    }

    public void setFiledname(String filedname) {
        this.filedname = filedname;
    }

    public String getTexttype() {
        return texttype;
    }

    public void setTexttype(String texttype) {
        this.texttype = texttype;
    }

    public int getIsreadonly() {
        return isreadonly;
    }

    public void setIsreadonly(int isreadonly) {
        this.isreadonly = isreadonly;
    }

    public String getFiledtype() {
        return filedtype;
    }

    public void setFiledtype(String filedtype) {
        this.filedtype = filedtype;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public int getSorts() {
        return sorts;
    }

    public void setSorts(int sorts) {
        this.sorts = sorts;
    }

    public int getRowcounts() {
        return rowcounts;
    }

    public void setRowcounts(int rowcounts) {
        this.rowcounts = rowcounts;
    }

    public String getFiledtitle() {
        return filedtitle;
    }

    public void setFiledtitle(String filedtitle) {
        this.filedtitle = filedtitle;
    }

    public Object getFieldsize() {
        return fieldsize;
    }

    public void setFieldsize(Object fieldsize) {
        this.fieldsize = fieldsize;
    }

    public Object getIsmustwrite() {
        return ismustwrite;
    }

    public void setIsmustwrite(Object ismustwrite) {
        this.ismustwrite = ismustwrite;
    }

    public List<DataDictionaryBean> getDataDictionary() {
        return dataDictionary;
    }

    public void setDataDictionary(List<DataDictionaryBean> dataDictionary) {
        this.dataDictionary = dataDictionary;
    }

    /**
     * Static nested class, so instances can be created without an outer AddClientBeanPull, and
     * each one holds a background_name string and a chinese_name string.
     */
    public static class DataDictionaryBean {

        private String background_name;
        private String chinese_name;

        public String getChinese_name() {
            return chinese_name;
        }

        public void setChinese_name(String chinese_name) {
            this.chinese_name = chinese_name;
        }

        public String getBackground_name() {
            return background_name;
        }

        public void setBackground_name(String background_name) {
            this.background_name = background_name;
        }
    }
}
