/*
 * Holds a Success code, a Msg and a paged Result carrying a Count, paging numbers and a list of
 * day groups. Each day group pairs a CurrentDay string with its own list of Data entries. Each
 * entry holds an id, separate date and time strings, contents, a TimeType and three person fields.
 * All nested types are inner classes, so instances need an enclosing GetScheduleListEntity to be
 * created.
 */
package com.zenmevia.servicemoneynew.entity;

public class GetScheduleListEntity {

    private int Success;
    private String Msg;
    private Result Result;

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

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Count, PageIndex, PageSize and PageCount are stored independently and are never checked
     * against each other. For example, Count 45 with PageSize 20 implies 3 pages, but PageCount is
     * 3 only if it was set that way.
     */
    public class Result {
        private int Count;
        /**
         * The type is written as java.util.List because the file has no imports. The getter hands
         * back this same list object, so edits made through it change the holder.
         */
        private java.util.List<ResultList> List;

        public void setList(java.util.List<ResultList> List) {
            this.List = List;
        }

        public java.util.List<ResultList> getList() {
            return List;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getCount() {
            return Count;
        }

        private int PageIndex;

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        private int PageSize;

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageSize() {
            return PageSize;
        }

        private int PageCount;

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageCount() {
            return PageCount;
        }
    }

    /**
     * Groups entries under a day. CurrentDay is a plain string label, and Data holds that day's
     * entries; it is null if never set.
     */
    public class ResultList {

        private String CurrentDay;
        private java.util.List<Data> Data;

        public String getCurrentDay() {
            return CurrentDay;
        }

        public void setCurrentDay(String CurrentDay) {
            this.CurrentDay = CurrentDay;
        }

        public java.util.List<Data> getData() {
            return Data;
        }

        public void setData(java.util.List<Data> Data) {
            this.Data = Data;
        }
    }

    /**
     * One entry. ScheduleDate and ScheduleTime stay separate strings, so combining or comparing
     * them as times is left to the caller.
     */
    public class Data {

        private int Id;
        private String ScheduleDate;
        private String ScheduleTime;
        private String Contents;
        private String TimeType;
        /**
         * These lowercase field names match the property names that JavaBeans introspection
         * derives from their accessors. The capitalized fields above do not (field Id, property
         * id), which matters if field names are ever used as keys.
         */
        private String header;
        private String truename;
        private String deptname;

        public String getTimeType() {
            return TimeType;
        }

        public void setTimeType(String TimeType) {
            this.TimeType = TimeType;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
        }

        public void setScheduleDate(String ScheduleDate) {
            this.ScheduleDate = ScheduleDate;
        }

        public String getScheduleDate() {
            return ScheduleDate;
        }

        public void setScheduleTime(String ScheduleTime) {
            this.ScheduleTime = ScheduleTime;
        }

        public String getScheduleTime() {
            return ScheduleTime;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getContents() {
            return Contents;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getHeader() {
            return header;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getTruename() {
            return truename;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getDeptname() {
            return deptname;
        }
    }
}
