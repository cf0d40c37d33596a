/*
 * Plain data holder that describes one client form field: its name, title, type, text type, size,
 * required marker, row count, sort order and three int flags. Every accessor only reads or writes
 * its own field, with no checks and no derived values.
 */
package com.zenmevia.servicemoneynew.bean;

public class AddClientBeanNormal {

    /**
     * Typed as Object, like ismustwrite, so it can hold whatever value type is assigned, including
     * null, and callers must check the type before using it.
     */
    private Object fieldsize;
    private String filedname;
    private String filedtitle;
    private String filedtype;
    private Object ismustwrite;
    /**
     * The int flags and counts default to 0 when never set, so an unset flag reads the same as an
     * explicit 0.
     */
    private int isreadonly;
    private int isuse;
    private int isupdate;
    private int rowcounts;
    private int sorts;
    private String texttype;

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
}
