/*
 * Holds a response with an int Success, a Msg string and one Result that groups five lists:
 * IndexTip entries plus the CoustomerCount, OrderCount, OrderPaySum and PreserveCustomerOrder
 * series. Each IndexTip has a Title, an Info and a list of IndexTipData name, value and remark
 * strings. Each series has a FiledName, DataName and Title and a list of StatisticalData points
 * with an int Index, a name and a double value. Readers go through getResult(), pick a list, then
 * walk each entry's getData(). Every nested class is a non-static inner class, so instances must
 * be created through an instance of the outer entity, and all lists start null and are held by
 * reference.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetStatisticalTipsEntity {

    private int Success;
    private String Msg;
    /**
     * A field named Result with type Result compiles because Java keeps type and variable names in
     * separate namespaces.
     */
    private Result Result;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        // The parameter shares the field's name, so this. is needed; dropping it would make a
        // self-assignment.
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
     * Inner class, so it is built as entity.new Result(); a bare new Result() only works inside
     * instance code of the outer class.
     */
    public class Result {
        /**
         * Each of the five lists is independent, so one may be null or empty while the others are
         * filled.
         */
        private List<IndexTip> IndexTip;
        private List<CoustomerCount> CoustomerCount;
        private List<OrderCount> OrderCount;
        private List<OrderPaySum> OrderPaySum;
        private List<PreserveCustomerOrder> PreserveCustomerOrder;

        public List<IndexTip> getIndexTip() {
            return IndexTip;
        }

        public void setIndexTip(List<IndexTip> IndexTip) {
            this.IndexTip = IndexTip;
        }

        public List<CoustomerCount> getCoustomerCount() {
            return CoustomerCount;
        }

        public void setCoustomerCount(List<CoustomerCount> CoustomerCount) {
            this.CoustomerCount = CoustomerCount;
        }

        public List<OrderCount> getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(List<OrderCount> OrderCount) {
            this.OrderCount = OrderCount;
        }

        public List<OrderPaySum> getOrderPaySum() {
            return OrderPaySum;
        }

        public void setOrderPaySum(List<OrderPaySum> OrderPaySum) {
            this.OrderPaySum = OrderPaySum;
        }

        public List<PreserveCustomerOrder> getPreserveCustomerOrder() {
            return PreserveCustomerOrder;
        }

        public void setPreserveCustomerOrder(List<PreserveCustomerOrder> PreserveCustomerOrder) {
            this.PreserveCustomerOrder = PreserveCustomerOrder;
        }
    }

    /**
     * A tip entry whose Data holds IndexTipData rows rather than StatisticalData points.
     */
    public class IndexTip{
        private String Title;
        private String Info;
        private List<IndexTipData> Data;

        public List<IndexTipData> getData() {
            return Data;
        }

        public void setData(List<IndexTipData> data) {
            // The parameter is lower-case data, so Data here is the field and no this. is needed.
            Data = data;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String info) {
            Info = info;
        }
    }

    /**
     * CoustomerCount, OrderCount, OrderPaySum and PreserveCustomerOrder have the same four fields
     * and accessors but are separate types, so a list of one cannot be assigned to another.
     */
    public class CoustomerCount {
        private String FiledName;
        private String DataName;
        private String Title;
        private List<StatisticalData> Data;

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

        public List<StatisticalData> getData() {
            return Data;
        }

        public void setData(List<StatisticalData> Data) {
            this.Data = Data;
        }

    }
    /**
     * All three values are Strings, so a numeric Value arrives as text.
     */
    public class IndexTipData {

        private String Name;
        private String Value;
        private String Remark;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            // The parameter remark differs in case from the field, so the bare name Remark refers
            // to the field.
            Remark = remark;
        }
    }
    /**
     * The point type shared by the four series.
     */
    public class StatisticalData {

        /**
         * Index is a plain int, and nothing here sorts the Data list by it, so list order and
         * Index order can differ.
         */
        private int Index;
        private String DataName;
        /**
         * A double, unlike the String Value in IndexTipData; it starts at 0.0, so an unset value
         * reads as 0.0.
         */
        private double DataValue;

        public String getDataName() {
            return DataName;
        }

        public void setDataName(String DataName) {
            this.DataName = DataName;
        }

        public double getDataValue() {
            return DataValue;
        }

        public void setDataValue(double DataValue) {
            this.DataValue = DataValue;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }
    }

    public class OrderCount {
        private String FiledName;
        private String DataName;
        private String Title;
        private List<StatisticalData> Data;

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

        /**
         * Returns the live list, so editing it changes this entry.
         */
        public List<StatisticalData> getData() {
            return Data;
        }

        public void setData(List<StatisticalData> Data) {
            this.Data = Data;
        }

    }

    public class OrderPaySum {
        private String FiledName;
        private String DataName;
        private String Title;
        private List<StatisticalData> Data;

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

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<StatisticalData> getData() {
            return Data;
        }

        public void setData(List<StatisticalData> Data) {
            this.Data = Data;
        }

    }

    public class PreserveCustomerOrder {
        private String FiledName;
        private String DataName;
        private String Title;
        private List<StatisticalData> Data;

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

        /**
         * Null until setData runs, so loops over it need a null check.
         */
        public List<StatisticalData> getData() {
            return Data;
        }

        public void setData(List<StatisticalData> Data) {
            this.Data = Data;
        }

    }
}
