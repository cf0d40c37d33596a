/*
 * Holds a response made of an int Success, a Msg string and a list of Result groups. Each group
 * names a FiledName, DataName and Title and carries its own list of Data points, each with an
 * Index, a name and a text value. Callers walk getResult() and then each group's getData(). Each
 * list is stored and returned by reference and stays null until set.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetStatisticalDataEntity {

    private int Success;
    private String Msg;
    private List<Result> Result;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        // The parameter has the same name as the field, so this. is required; without it the line
        // would assign the parameter to itself.
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<Result> getResult() {
        return Result;
    }

    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so it can be built on its own with new GetStatisticalDataEntity.Result().
     */
    public static class Result {
        private String FiledName;
        private String DataName;
        private String Title;
        private List<Data> Data;

        public String getFiledName() {
            return FiledName;
        }

        public void setFiledName(String FiledName) {
            this.FiledName = FiledName;
        }

        public String getDataName() {
            return DataName;
        }

        public void setDataName(String DataName) {
            this.DataName = DataName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public List<Data> getData() {
            return Data;
        }

        public void setData(List<Data> Data) {
            this.Data = Data;
        }

    }
    /**
     * Not static, so each Data instance needs an enclosing GetStatisticalDataEntity and is created
     * as entity.new Data().
     */
    public class Data {
        private int Index;
        private String DataName;
        /**
         * DataValue is a String here, so numeric use needs parsing by the caller.
         */
        private String DataValue;

        public String getDataName() {
            return DataName;
        }

        public void setDataName(String DataName) {
            this.DataName = DataName;
        }

        public String getDataValue() {
            return DataValue;
        }

        public void setDataValue(String DataValue) {
            this.DataValue = DataValue;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }
    }
}
