/*
 * Holds a Success code, a Msg and a list of ResultBean entries, each marked by an isFolder flag.
 * Each entry also carries an id, a folderName, add and down user values, an addtime, a remark, a
 * classifyid, document type and size strings, and a url. ResultBean is a static nested class, so
 * it can be built without an outer instance. Every value is stored and returned as given.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetShareFolderListEntity {

    private int Success;
    private String Msg;
    /**
     * The list is returned by reference, not copied. It is null until set, and a null list and an
     * empty one are distinct states that callers must both handle.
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

    /**
     * A single flat entry. Whether it is a folder or not is read only from isFolder, never from
     * the other fields.
     */
    public static class ResultBean {

        private boolean isFolder;
        private int id;
        private String folderName;
        /**
         * adduser and downuser are typed Object, so their runtime shape depends on whatever filled
         * them. Callers must check the type before casting.
         */
        private Object adduser;
        private String addtime;
        private Object downuser;
        private String remark;
        private int classifyid;
        private String documenttype;
        /**
         * documenttype and documentsize are text and are returned without parsing; any size
         * arithmetic needs the caller to convert them first.
         */
        private String documentsize;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public Object getAdduser() {
            return adduser;
        }

        public void setAdduser(Object adduser) {
            this.adduser = adduser;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public Object getDownuser() {
            return downuser;
        }

        public void setDownuser(Object downuser) {
            this.downuser = downuser;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getClassifyid() {
            return classifyid;
        }

        public void setClassifyid(int classifyid) {
            this.classifyid = classifyid;
        }

        public String getDocumenttype() {
            return documenttype;
        }

        public void setDocumenttype(String documenttype) {
            this.documenttype = documenttype;
        }

        public String getDocumentsize() {
            return documentsize;
        }

        public void setDocumentsize(String documentsize) {
            this.documentsize = documentsize;
        }

        /**
         * Because the accessor is named isIsFolder, JavaBeans introspection derives the property
         * name isFolder, not folder; renaming the method changes that name. When unset, the flag
         * is false.
         */
        public boolean isIsFolder() {
            return isFolder;
        }

        public void setIsFolder(boolean isFolder) {
            this.isFolder = isFolder;
        }
    }
}
