/*
 * Holds a status code, a message and one result tree made of nested static classes: a main record,
 * a list of line items and a list of audit entries. No method computes, checks or converts
 * anything; each getter returns its field as stored, and each setter overwrites it. Values get in
 * only through the setters or through tools that fill fields directly, and callers walk the tree
 * top down. Until a field is set, primitive fields hold 0 or false and object fields hold null.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class OrderMainInfoDetailEntity {

    /**
     * Defaults to 0 until setSuccess is called, so a fresh object cannot tell an unset status from
     * a stored 0.
     */
    private int Success;
    /**
     * Null until set; getMsg returns null rather than an empty string in that case.
     */
    private String Msg;
    /**
     * Null until set, so a chain such as getResult().getOrderMainInfo() needs a null check at each
     * level before it is dereferenced.
     */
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

    /**
     * Groups the main record, the two lists, two boolean flags and the consume flow and amount
     * strings; none of these fields is derived from another.
     */
    public static class ResultBean {

        /**
         * Null until setOrderMainInfo is called; the getter returns the same instance that was
         * stored, so edits through it change this result.
         */
        private OrderMainInfoBean orderMainInfo;

        /**
         * Java lets accessors come before the field they use, so the scattered field declarations
         * below change nothing about behaviour.
         */
        public String getCard_consume_flow() {
            return card_consume_flow;
        }

        public void setCard_consume_flow(String card_consume_flow) {
            this.card_consume_flow = card_consume_flow;
        }

        /**
         * Both flow fields are plain strings with no format check; an unset one reads back as
         * null.
         */
        private String card_consume_flow;
        private String cash_consume_flow;

        public String getCash_consume_flow() {
            return cash_consume_flow;
        }

        public void setCash_consume_flow(String cash_consume_flow) {
            this.cash_consume_flow = cash_consume_flow;
        }
        /**
         * Returns a String here, while OrderMainInfoBean keeps a double field with the same name;
         * the two are separate fields, and any conversion between them is up to the caller.
         */
        public String getCash_consume_amount() {
            return cash_consume_amount;
        }

        public void setCash_consume_amount(String cash_consume_amount) {
            this.cash_consume_amount = cash_consume_amount;
        }

        /**
         * Same pattern as the cash amount: this String and the double card_consume_amount in
         * OrderMainInfoBean are never synchronised by this class.
         */
        public String getCard_consume_amount() {
            return card_consume_amount;
        }

        public void setCard_consume_amount(String card_consume_amount) {
            this.card_consume_amount = card_consume_amount;
        }

        private String cash_consume_amount;
        private String card_consume_amount;
        /**
         * Typed String here, but the field of the same name in OrderMainInfoBean is a double, so
         * getWeiapp_by returns a different type depending on which object it is called on.
         */
        private String Weiapp_by;
        /**
         * Defaults to false; the accessor pair isConfirm and setConfirm gives the JavaBeans
         * property name "confirm", not the capitalised field name.
         */
        private boolean Confirm;
        /**
         * The accessors are isModify and setModify, so JavaBeans introspection sees a property
         * named "modify" while the field is named IsModify; a tool that binds by field name and
         * one that binds by property name see different names.
         */
        private boolean IsModify;
        /**
         * Both lists stay null until set; an empty list and an unset list are different states,
         * and a loop over getOrderSubInfo() needs a null check first.
         */
        private List<OrderSubInfoBean> orderSubInfo;
        private List<AuditLogListBean> auditLogList;

        public boolean isModify() {
            return IsModify;
        }

        public void setModify(boolean modify) {
            IsModify = modify;
        }

        public OrderMainInfoBean getOrderMainInfo() {
            return orderMainInfo;
        }

        public void setOrderMainInfo(OrderMainInfoBean orderMainInfo) {
            this.orderMainInfo = orderMainInfo;
        }

        public String getWeiapp_by() {
            return Weiapp_by;
        }

        public void setWeiapp_by(String weiapp_by) {
            Weiapp_by = weiapp_by;
        }

        public boolean isConfirm() {
            return Confirm;
        }

        public void setConfirm(boolean confirm) {
            Confirm = confirm;
        }

        /**
         * Returns the stored list reference itself, so adding to or removing from the returned
         * list changes this object's contents.
         */
        public List<OrderSubInfoBean> getOrderSubInfo() {
            return orderSubInfo;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes the caller makes
         * to that list show up here.
         */
        public void setOrderSubInfo(List<OrderSubInfoBean> orderSubInfo) {
            this.orderSubInfo = orderSubInfo;
        }

        public List<AuditLogListBean> getAuditLogList() {
            return auditLogList;
        }

        /**
         * Stores the reference as given, like setOrderSubInfo; passing null clears the list back
         * to the unset state.
         */
        public void setAuditLogList(List<AuditLogListBean> auditLogList) {
            this.auditLogList = auditLogList;
        }

        /**
         * Flat main record: money and point values as double, identifiers and counters as int,
         * text as String, and several fields as Object whose runtime type this class does not fix.
         */
        public static class OrderMainInfoBean {

            private String order_place;
            private String discount_scale;
            /**
             * contract_amount and contract_amount_after are independent; setting one leaves the
             * other at its previous value or 0.0, because no code here computes one from the
             * other.
             */
            private double contract_amount;
            private double contract_amount_after;
            public double getContract_amount_after() {
                return contract_amount_after;
            }

            public void setContract_amount_after(double contract_amount_after) {
                this.contract_amount_after = contract_amount_after;
            }
            /**
             * actual_amount is stored as given and is not recomputed from the contract or
             * privilege amounts.
             */
            private double actual_amount;
            /**
             * Held as a String rather than a boolean, so a caller testing it must compare text,
             * and a null value is possible.
             */
            private String islock;
            /**
             * An int defaulting to 0; the class gives no meaning to particular values.
             */
            private int Is_finish;
            /**
             * Defaults to 0, so an unset id looks the same as a stored 0; OrderSubInfoBean links
             * back through its int OrderSubInfo_fk_main_orderID.
             */
            private int id;
            private double Integral_all;
            private String salesman;

            /**
             * Typed Object, as are Use_day, is_member_price and is_remind below; each can hold any
             * reference or null, so a caller must test with instanceof before a cast or risk a
             * ClassCastException.
             */
            private Object next_trace_time;
            /**
             * An int defaulting to 0, with no range check in its setter.
             */
            private int remind_time;
            private String entry_people;
            private String remark2;
            private String remark3;
            private String App_time;

            private String remark;
            private String salesmanname;
            private String remark1;
            private String remark4;
            private String remark5;
            /**
             * An int, so its unset value 0 reads the same as a stored 0.
             */
            private int fk_customer;
            private String order_purchase_date;
            private String member_level_discount;
            private double privilege_amount;

            /**
             * A double here, while ResultBean has a String field and accessors of the same name;
             * values are not copied between them.
             */
            private double weiapp_by;
            private Object Use_day;
            private String app_by;
            /**
             * The double card and cash amounts here are separate from ResultBean's String amounts
             * of the same names; setting one side leaves the other unchanged.
             */
            private double card_consume_amount;
            private double cash_consume_amount;
            private Object is_member_price;
            private Object is_remind;

            /**
             * Returns a primitive double, so an unset value reads as 0.0 and never null, unlike
             * the String-returning method of the same name in ResultBean.
             */
            public double getWeiapp_by() {
                return weiapp_by;
            }

            public void setWeiapp_by(double weiapp_by) {
                this.weiapp_by = weiapp_by;
            }

            /**
             * Returns whatever object was stored; the declared type gives no guarantee of what
             * that object is.
             */
            public Object getUse_day() {
                return Use_day;
            }

            public void setUse_day(Object use_day) {
                Use_day = use_day;
            }

            public String getApp_by() {
                return app_by;
            }

            public void setApp_by(String app_by) {
                this.app_by = app_by;
            }

            public double getCard_consume_amount() {
                return card_consume_amount;
            }

            public void setCard_consume_amount(double card_consume_amount) {
                this.card_consume_amount = card_consume_amount;
            }

            public double getCash_consume_amount() {
                return cash_consume_amount;
            }

            public void setCash_consume_amount(double cash_consume_amount) {
                this.cash_consume_amount = cash_consume_amount;
            }

            public Object getIs_member_price() {
                return is_member_price;
            }

            public void setIs_member_price(Object is_member_price) {
                this.is_member_price = is_member_price;
            }

            public Object getIs_remind() {
                return is_remind;
            }

            public void setIs_remind(Object is_remind) {
                this.is_remind = is_remind;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getRemark4() {
                return remark4;
            }

            public void setRemark4(String remark4) {
                this.remark4 = remark4;
            }

            public String getRemark5() {
                return remark5;
            }

            public void setRemark5(String remark5) {
                this.remark5 = remark5;
            }

            public int getFk_customer() {
                return fk_customer;
            }

            public void setFk_customer(int fk_customer) {
                this.fk_customer = fk_customer;
            }

            public String getOrder_purchase_date() {
                return order_purchase_date;
            }

            public void setOrder_purchase_date(String order_purchase_date) {
                this.order_purchase_date = order_purchase_date;
            }

            public String getMember_level_discount() {
                return member_level_discount;
            }

            public void setMember_level_discount(String member_level_discount) {
                this.member_level_discount = member_level_discount;
            }

            public double getPrivilege_amount() {
                return privilege_amount;
            }

            public void setPrivilege_amount(double privilege_amount) {
                this.privilege_amount = privilege_amount;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
            }

            /**
             * Reads the double stored in Integral_all; the accessor drops the capital I, so its
             * JavaBeans property is "integral_all".
             */
            public double getIntegral_all() {
                return Integral_all;
            }

            public void setIntegral_all(double Integral_all) {
                this.Integral_all = Integral_all;
            }

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
            }

            /**
             * Returns Object, so a caller expecting text or a number must check the runtime type
             * first.
             */
            public Object getNext_trace_time() {
                return next_trace_time;
            }

            public void setNext_trace_time(Object next_trace_time) {
                this.next_trace_time = next_trace_time;
            }

            public String getApp_time() {
                return App_time;
            }

            public void setApp_time(String App_time) {
                this.App_time = App_time;
            }

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public String getOrder_place() {
                return order_place;
            }

            public void setOrder_place(String order_place) {
                this.order_place = order_place;
            }

            public String getDiscount_scale() {
                return discount_scale;
            }

            public void setDiscount_scale(String discount_scale) {
                this.discount_scale = discount_scale;
            }

            public double getContract_amount() {
                return contract_amount;
            }

            public void setContract_amount(double contract_amount) {
                this.contract_amount = contract_amount;
            }

            public double getActual_amount() {
                return actual_amount;
            }

            public void setActual_amount(double actual_amount) {
                this.actual_amount = actual_amount;
            }

            public String getIslock() {
                return islock;
            }

            public void setIslock(String islock) {
                this.islock = islock;
            }

            public int getIs_finish() {
                return Is_finish;
            }

            public void setIs_finish(int Is_finish) {
                this.Is_finish = Is_finish;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
            public int getRemind_time() {
                return remind_time;
            }

            public void setRemind_time(int remind_time) {
                this.remind_time = remind_time;
            }

            public String getEntry_people() {
                return entry_people;
            }

            public void setEntry_people(String entry_people) {
                this.entry_people = entry_people;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSalesmanname() {
                return salesmanname;
            }

            public void setSalesmanname(String salesmanname) {
                this.salesmanname = salesmanname;
            }
        }

        /**
         * One line item; it carries fields prefixed OrderSubInfo_ and fields prefixed
         * OrderRealQuantityInfo_ side by side in one object, and no code here relates the two
         * groups.
         */
        public static class OrderSubInfoBean {
            /**
             * Held as a String, while OrderSubInfo_fk_main_orderID and the main record's id are
             * ints; code that matches items to the main record compares ints, not this value.
             */
            private String OrderSubInfo_Id;
            private String OrderSubInfo_Buy_product;
            /**
             * Quantity and unit price are stored separately and no total is computed: with
             * quantity 3 and unit price 2.5, nothing here yields 7.5, and
             * OrderSubInfo_all_price_after keeps only the value set into it.
             */
            private int OrderSubInfo_quantity;
            private double OrderSubInfo_unit_price;
            private String OrderSubInfo_islock;
            /**
             * An int that is not checked against OrderSubInfo_quantity; a value above the quantity
             * is accepted as is.
             */
            private int OrderSubInfo_sented_quantity;
            private double OrderSubInfo_yjbl;
            private int OrderSubInfo_syts;
            private String OrderSubInfo_Remark1;
            private String OrderSubInfo_Remark2;
            private String OrderSubInfo_Remark4;
            private String OrderSubInfo_Remark5;
            /**
             * Defaults to 0 like every int field here, so a missing value cannot be told apart
             * from 0.
             */
            private int OrderRealQuantityInfo_Id;

            public String getOrderSubInfo_is_member_price() {
                return OrderSubInfo_is_member_price;
            }

            public void setOrderSubInfo_is_member_price(String orderSubInfo_is_member_price) {
                OrderSubInfo_is_member_price = orderSubInfo_is_member_price;
            }

            /**
             * A String here, while the main record's is_member_price is an Object, so the two are
             * read differently.
             */
            private String OrderSubInfo_is_member_price;

            public int getOrderRealQuantityInfo_real_quantity() {
                return OrderRealQuantityInfo_real_quantity;
            }

            public void setOrderRealQuantityInfo_real_quantity(int orderRealQuantityInfo_real_quantity) {
                OrderRealQuantityInfo_real_quantity = orderRealQuantityInfo_real_quantity;
            }

            public int getOrderRealQuantityInfo_deposits_quantity() {
                return OrderRealQuantityInfo_deposits_quantity;
            }

            public void setOrderRealQuantityInfo_deposits_quantity(int orderRealQuantityInfo_deposits_quantity) {
                OrderRealQuantityInfo_deposits_quantity = orderRealQuantityInfo_deposits_quantity;
            }

            /**
             * real_quantity and deposits_quantity are independent ints; their setters do not check
             * them against each other or against OrderSubInfo_quantity.
             */
            private int OrderRealQuantityInfo_real_quantity;
            private int OrderRealQuantityInfo_deposits_quantity;

            /**
             * privilege_amount and integral are plain doubles, stored and returned without
             * rounding, so floating-point error in values the caller sets is kept.
             */
            private double OrderSubInfo_privilege_amount;
            private double OrderSubInfo_integral;

            public double getOrderSubInfo_integral() {
                return OrderSubInfo_integral;
            }

            public void setOrderSubInfo_integral(double orderSubInfo_integral) {
                OrderSubInfo_integral = orderSubInfo_integral;
            }

            /**
             * Holds whatever value was set; it is not derived from unit price, quantity or
             * privilege amount.
             */
            private double OrderSubInfo_all_price_after;

            /**
             * An int defaulting to 0; its getter and setter sit apart from each other, and nothing
             * here updates this value when list order changes.
             */
            private int rowsindex;
            /**
             * The int link to a main record id; nothing here checks that it matches
             * OrderMainInfoBean.getId().
             */
            private int OrderSubInfo_fk_main_orderID;
            private String OrderSubInfo_Remark3;

            public int getRowsindex() {
                return rowsindex;
            }

            public double getOrderSubInfo_privilege_amount() {
                return OrderSubInfo_privilege_amount;
            }

            public void setOrderSubInfo_privilege_amount(double orderSubInfo_privilege_amount) {
                OrderSubInfo_privilege_amount = orderSubInfo_privilege_amount;
            }

            public double getOrderSubInfo_all_price_after() {
                return OrderSubInfo_all_price_after;
            }

            public void setOrderSubInfo_all_price_after(double orderSubInfo_all_price_after) {
                OrderSubInfo_all_price_after = orderSubInfo_all_price_after;
            }

            public double getOrderSubInfo_actual_amount() {
                return OrderSubInfo_actual_amount;
            }

            public void setOrderSubInfo_actual_amount(double orderSubInfo_actual_amount) {
                OrderSubInfo_actual_amount = orderSubInfo_actual_amount;
            }

            /**
             * Stored as set, like OrderSubInfo_all_price_after, with no link between the two.
             */
            private double OrderSubInfo_actual_amount;

            public void setRowsindex(int rowsindex) {
                this.rowsindex = rowsindex;
            }

            public String getOrderSubInfo_Id() {
                return OrderSubInfo_Id;
            }

            public void setOrderSubInfo_Id(String OrderSubInfo_Id) {
                this.OrderSubInfo_Id = OrderSubInfo_Id;
            }

            public String getOrderSubInfo_Buy_product() {
                return OrderSubInfo_Buy_product;
            }

            public void setOrderSubInfo_Buy_product(String OrderSubInfo_Buy_product) {
                this.OrderSubInfo_Buy_product = OrderSubInfo_Buy_product;
            }

            public int getOrderSubInfo_quantity() {
                return OrderSubInfo_quantity;
            }

            public void setOrderSubInfo_quantity(int OrderSubInfo_quantity) {
                this.OrderSubInfo_quantity = OrderSubInfo_quantity;
            }

            public double getOrderSubInfo_unit_price() {
                return OrderSubInfo_unit_price;
            }

            public void setOrderSubInfo_unit_price(double OrderSubInfo_unit_price) {
                this.OrderSubInfo_unit_price = OrderSubInfo_unit_price;
            }

            public String getOrderSubInfo_islock() {
                return OrderSubInfo_islock;
            }

            public void setOrderSubInfo_islock(String OrderSubInfo_islock) {
                this.OrderSubInfo_islock = OrderSubInfo_islock;
            }

            public int getOrderSubInfo_sented_quantity() {
                return OrderSubInfo_sented_quantity;
            }

            public void setOrderSubInfo_sented_quantity(int OrderSubInfo_sented_quantity) {
                this.OrderSubInfo_sented_quantity = OrderSubInfo_sented_quantity;
            }

            public double getOrderSubInfo_yjbl() {
                return OrderSubInfo_yjbl;
            }

            public void setOrderSubInfo_yjbl(double OrderSubInfo_yjbl) {
                this.OrderSubInfo_yjbl = OrderSubInfo_yjbl;
            }

            public int getOrderSubInfo_syts() {
                return OrderSubInfo_syts;
            }

            public void setOrderSubInfo_syts(int OrderSubInfo_syts) {
                this.OrderSubInfo_syts = OrderSubInfo_syts;
            }

            public String getOrderSubInfo_Remark1() {
                return OrderSubInfo_Remark1;
            }

            public void setOrderSubInfo_Remark1(String OrderSubInfo_Remark1) {
                this.OrderSubInfo_Remark1 = OrderSubInfo_Remark1;
            }

            public String getOrderSubInfo_Remark2() {
                return OrderSubInfo_Remark2;
            }

            public void setOrderSubInfo_Remark2(String OrderSubInfo_Remark2) {
                this.OrderSubInfo_Remark2 = OrderSubInfo_Remark2;
            }

            public String getOrderSubInfo_Remark4() {
                return OrderSubInfo_Remark4;
            }

            public void setOrderSubInfo_Remark4(String OrderSubInfo_Remark4) {
                this.OrderSubInfo_Remark4 = OrderSubInfo_Remark4;
            }

            public String getOrderSubInfo_Remark5() {
                return OrderSubInfo_Remark5;
            }

            public void setOrderSubInfo_Remark5(String OrderSubInfo_Remark5) {
                this.OrderSubInfo_Remark5 = OrderSubInfo_Remark5;
            }

            public int getOrderSubInfo_fk_main_orderID() {
                return OrderSubInfo_fk_main_orderID;
            }

            public void setOrderSubInfo_fk_main_orderID(int OrderSubInfo_fk_main_orderID) {
                this.OrderSubInfo_fk_main_orderID = OrderSubInfo_fk_main_orderID;
            }

            public String getOrderSubInfo_Remark3() {
                return OrderSubInfo_Remark3;
            }

            public void setOrderSubInfo_Remark3(String OrderSubInfo_Remark3) {
                this.OrderSubInfo_Remark3 = OrderSubInfo_Remark3;
            }

            public int getOrderRealQuantityInfo_Id() {
                return OrderRealQuantityInfo_Id;
            }

            public void setOrderRealQuantityInfo_Id(int OrderRealQuantityInfo_Id) {
                this.OrderRealQuantityInfo_Id = OrderRealQuantityInfo_Id;
            }

            /**
             * A String, the same type as OrderSubInfo_Id, so the two can be compared with equals.
             */
            public String getOrderRealQuantityInfo_fk_sub_orderID() {
                return OrderRealQuantityInfo_fk_sub_orderID;
            }

            public void setOrderRealQuantityInfo_fk_sub_orderID(String OrderRealQuantityInfo_fk_sub_orderID) {
                this.OrderRealQuantityInfo_fk_sub_orderID = OrderRealQuantityInfo_fk_sub_orderID;
            }

            public int getOrderRealQuantityInfo_Is_finish() {
                return OrderRealQuantityInfo_Is_finish;
            }

            public void setOrderRealQuantityInfo_Is_finish(int OrderRealQuantityInfo_Is_finish) {
                this.OrderRealQuantityInfo_Is_finish = OrderRealQuantityInfo_Is_finish;
            }

            public String getOrderRealQuantityInfo_islock() {
                return OrderRealQuantityInfo_islock;
            }

            public void setOrderRealQuantityInfo_islock(String OrderRealQuantityInfo_islock) {
                this.OrderRealQuantityInfo_islock = OrderRealQuantityInfo_islock;
            }

            /**
             * Returns Object, unlike the String Remark3 accessor below, so a caller needs a type
             * check before using it as text.
             */
            public Object getOrderRealQuantityInfo_Remark1() {
                return OrderRealQuantityInfo_Remark1;
            }

            public void setOrderRealQuantityInfo_Remark1(Object OrderRealQuantityInfo_Remark1) {
                this.OrderRealQuantityInfo_Remark1 = OrderRealQuantityInfo_Remark1;
            }

            public String getOrderRealQuantityInfo_Remark3() {
                return OrderRealQuantityInfo_Remark3;
            }

            public void setOrderRealQuantityInfo_Remark3(String OrderRealQuantityInfo_Remark3) {
                this.OrderRealQuantityInfo_Remark3 = OrderRealQuantityInfo_Remark3;
            }

            private String OrderRealQuantityInfo_fk_sub_orderID;
            private int OrderRealQuantityInfo_Is_finish;
            private String OrderRealQuantityInfo_islock;
            /**
             * Declared Object while OrderRealQuantityInfo_Remark3 is a String; remarks in the same
             * group differ in type.
             */
            private Object OrderRealQuantityInfo_Remark1;
            private String OrderRealQuantityInfo_Remark3;
        }

        /**
         * One audit entry; ResultBean keeps these in a List whose order is the order it was set
         * with, since nothing here sorts them.
         */
        public static class AuditLogListBean {

            private String start_by;
            /**
             * A String with the same name as the main record's App_time field; the two are
             * separate and not kept in step.
             */
            private String App_time;
            /**
             * An int defaulting to 0; the class gives no meaning to its values.
             */
            private int state;
            private String comments;


            /**
             * Null until setComments is called.
             */
            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }




            public String getStart_by() {
                return start_by;
            }

            public void setStart_by(String start_by) {
                this.start_by = start_by;
            }

            public String getApp_time() {
                return App_time;
            }

            public void setApp_time(String App_time) {
                this.App_time = App_time;
            }

            /**
             * Returns the stored int; a fresh entry reads 0.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

        }
    }
}
