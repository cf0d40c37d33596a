/*
 * Holds an order list result as three levels of plain mutable objects. The outer object carries a
 * status code, a message and a list of ResultBean entries. Each ResultBean wraps one
 * OrderMainInfoBean, a list of OrderSubInfoListBean line items and a few values of its own. No
 * method computes, validates or copies anything: every getter returns the field as stored and
 * every setter overwrites it, so values change only when a caller sets them. Unset fields keep
 * Java defaults: 0 for int, 0.0 for double, and null for String, Object and List.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * Top-level container. Reading Result without a null check fails with a NullPointerException when
 * no list was set, and an empty list and a null list are separate states here.
 */
public class GetAllOrderEntity {

    /**
     * Status code as a plain int. It starts at 0 when never set, so an unset object and one
     * explicitly given 0 look the same to a reader.
     */
    private int Success;
    /**
     * Message text kept beside Success. Nothing here links the two, so a caller must read each one
     * on its own.
     */
    private String Msg;
    /**
     * The field names keep a leading capital letter. Any code that fills or reads fields by name
     * relies on this exact spelling, so renaming a field changes what that code sees.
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

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this object's contents.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Stores the caller's list as it is, so later changes the caller makes to that list also show
     * up here.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One order row. It is a static nested class, so it can be created with new
     * GetAllOrderEntity.ResultBean() without an outer instance.
     */
    public static class ResultBean {

        /**
         * Main record for this row. It stays null until set, so a chain such as
         * getOrderMainInfo().getId() must check it first.
         */
        private OrderMainInfoBean orderMainInfo;
        /**
         * Payment state is kept as free text; no set of allowed values is enforced here.
         */
        private String order_pay_state;
        /**
         * Row-level value, separate from the weiapp_by field of OrderMainInfoBean. The two names
         * differ only in the case of the first letter and are never synchronised, so setting one
         * leaves the other unchanged.
         */
        private double Weiapp_by;
        /**
         * Row-level amounts, distinct from actual_amount in OrderMainInfoBean; nothing derives one
         * from the other.
         */
        private double actual_amounted;
        private double return_amounted;
        private String customer_name;
        private String header;
        /**
         * Line items for this row. As with Result above, null and empty are separate states, and
         * the getter hands out the live list.
         */
        private List<OrderSubInfoListBean> orderSubInfoList;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public double getActual_amounted() {
            return actual_amounted;
        }

        public void setActual_amounted(double actual_amounted) {
            this.actual_amounted = actual_amounted;
        }

        public double getReturn_amounted() {
            return return_amounted;
        }

        public void setReturn_amounted(double return_amounted) {
            this.return_amounted = return_amounted;
        }

        /**
         * Reads the row-level field. OrderMainInfoBean has a getter with the same name that reads
         * its own field instead.
         */
        public double getWeiapp_by() {
            return Weiapp_by;
        }

        public void setWeiapp_by(double Weiapp_by) {
            this.Weiapp_by = Weiapp_by;
        }

        public OrderMainInfoBean getOrderMainInfo() {
            return orderMainInfo;
        }

        public void setOrderMainInfo(OrderMainInfoBean orderMainInfo) {
            this.orderMainInfo = orderMainInfo;
        }

        public String getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(String order_pay_state) {
            this.order_pay_state = order_pay_state;
        }

        public List<OrderSubInfoListBean> getOrderSubInfoList() {
            return orderSubInfoList;
        }

        public void setOrderSubInfoList(List<OrderSubInfoListBean> orderSubInfoList) {
            this.orderSubInfoList = orderSubInfoList;
        }

        /**
         * Main order record. It is static and nested inside ResultBean, so it is built as new
         * GetAllOrderEntity.ResultBean.OrderMainInfoBean() without any enclosing instance.
         */
        public static class OrderMainInfoBean {

            /**
             * Numeric id here, while OrderSubInfoListBean keeps its id as a String. Comparing the
             * two needs a conversion; for example, String.valueOf(5) gives "5".
             */
            private int id;
            /**
             * Date and time values in this class are Strings. Nothing parses or validates them, so
             * a malformed value is stored unchanged.
             */
            private String order_purchase_date;
            private String order_place;
            /**
             * Discount values are Strings rather than numbers, so arithmetic needs parsing first.
             * Double.parseDouble("0.9") gives 0.9, while an empty string throws
             * NumberFormatException.
             */
            private String member_level_discount;
            private String discount_scale;
            /**
             * Money fields are doubles, so sums follow binary floating point: 0.1 + 0.2 evaluates
             * to 0.30000000000000004. Totals built from these values need rounding before display
             * or equality checks.
             */
            private double privilege_amount;
            private double contract_amount;
            /**
             * contract_amount, actual_amount and contract_amount_after are independent fields. No
             * method here subtracts privilege_amount or links them in any other way.
             */
            private double actual_amount;
            private String remark;
            private String salesman;
            private String app_by;
            /**
             * Card and cash amounts are stored separately, and this class never adds them
             * together.
             */
            private double card_consume_amount;
            private double cash_consume_amount;
            private String entry_people;
            /**
             * The five remark slots are interchangeable plain strings with no checks; whoever sets
             * them decides what each slot holds.
             */
            private String remark1;
            private String remark2;
            private String remark3;
            private String remark4;
            private String remark5;
            /**
             * Stored as a double, although the other counters in this class are ints.
             */
            private double Integral_all;
            /**
             * Object-typed fields accept any value. A caller must check the runtime type with
             * instanceof before casting, or a ClassCastException follows.
             */
            private Object is_member_price;
            /**
             * An int here, but OrderSubInfoListBean declares its Is_finish as Object, so the same
             * name carries different types at the two levels.
             */
            private int Is_finish;
            private Object Use_day;
            /**
             * Flag kept as a String rather than a boolean, so any truth test has to compare text.
             */
            private String islock;
            private String next_trace_time;
            /**
             * An int that reads 0 when unset, the same as an explicit 0.
             */
            private int remind_time;
            private Object is_remind;
            private String App_time;
            private String salesmanname;
            private double contract_amount_after;
            /**
             * Separate from ResultBean's Weiapp_by despite the matching name; each object keeps
             * its own value.
             */
            private double weiapp_by;
            /**
             * Customer key as an int; nothing here checks that it refers to anything.
             */
            private int fk_customer;

            /**
             * The accessors in this class do not follow field order, but each pair still reads and
             * writes only its own field.
             */
            public int getRemind_time() {
                return remind_time;
            }

            public void setRemind_time(int remind_time) {
                this.remind_time = remind_time;
            }

            public String getNext_trace_time() {
                return next_trace_time;
            }

            public void setNext_trace_time(String next_trace_time) {
                this.next_trace_time = next_trace_time;
            }

            public String getApp_time() {
                return App_time;
            }

            public void setApp_time(String App_time) {
                this.App_time = App_time;
            }

            public String getSalesmanname() {
                return salesmanname;
            }

            public void setSalesmanname(String salesmanname) {
                this.salesmanname = salesmanname;
            }

            public double getWeiapp_by() {
                return weiapp_by;
            }

            public void setWeiapp_by(double weiapp_by) {
                this.weiapp_by = weiapp_by;
            }

            public double getContract_amount_after() {
                return contract_amount_after;
            }

            public void setContract_amount_after(double contract_amount_after) {
                this.contract_amount_after = contract_amount_after;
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

            public Object getIs_remind() {
                return is_remind;
            }

            public void setIs_remind(Object is_remind) {
                this.is_remind = is_remind;
            }

            public Object getUse_day() {
                return Use_day;
            }

            public void setUse_day(Object Use_day) {
                this.Use_day = Use_day;
            }

            public double getIntegral_all() {
                return Integral_all;
            }

            public void setIntegral_all(double Integral_all) {
                this.Integral_all = Integral_all;
            }

            public int getFk_customer() {
                return fk_customer;
            }

            public void setFk_customer(int fk_customer) {
                this.fk_customer = fk_customer;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getIs_member_price() {
                return is_member_price;
            }

            public void setIs_member_price(Object is_member_price) {
                this.is_member_price = is_member_price;
            }

            public String getOrder_purchase_date() {
                return order_purchase_date;
            }

            public void setOrder_purchase_date(String order_purchase_date) {
                this.order_purchase_date = order_purchase_date;
            }

            public String getOrder_place() {
                return order_place;
            }

            public void setOrder_place(String order_place) {
                this.order_place = order_place;
            }

            public String getMember_level_discount() {
                return member_level_discount;
            }

            public void setMember_level_discount(String member_level_discount) {
                this.member_level_discount = member_level_discount;
            }

            public String getDiscount_scale() {
                return discount_scale;
            }

            public void setDiscount_scale(String discount_scale) {
                this.discount_scale = discount_scale;
            }

            public double getPrivilege_amount() {
                return privilege_amount;
            }

            public void setPrivilege_amount(double privilege_amount) {
                this.privilege_amount = privilege_amount;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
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

            public String getEntry_people() {
                return entry_people;
            }

            public void setEntry_people(String entry_people) {
                this.entry_people = entry_people;
            }

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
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
        }

        /**
         * One line item. It is static and nested, so it is created without an enclosing
         * ResultBean, and nothing ties it to a particular main record except the values callers
         * put in it.
         */
        public static class OrderSubInfoListBean {

            /**
             * Kept as a String, unlike the int id of OrderMainInfoBean.
             */
            private String id;
            /**
             * Int key. Nothing in this class checks that it equals the id of any
             * OrderMainInfoBean.
             */
            private int fk_main_orderID;
            private String buy_product;
            /**
             * unit_price and quantity are stored separately and no method multiplies them. A line
             * total such as 12.5 * 4 = 50.0 must be computed by the caller, and all_price_after is
             * never updated from these two fields.
             */
            private double unit_price;
            private int quantity;
            private String remark1;
            private String remark2;
            private String remark3;
            private String remark4;
            private String remark5;
            /**
             * From here on most fields are Object, so numeric-looking values must be type-checked
             * before use. Unlike the int and double fields above, they read as null rather than 0
             * when unset.
             */
            private Object is_member_price;
            private Object Is_finish;
            private Object islock;
            /**
             * sented_quantity and _sented_quantity are two separate fields. Their getters,
             * getSented_quantity and get_sented_quantity, differ only by an underscore and letter
             * case, so picking the wrong one reads a different value.
             */
            private Object sented_quantity;
            private Object _sented_quantity;
            private Object privilege_amount;
            private Object all_price_after;
            private Object actual_amount;
            private Object integral;
            private Object yjbl;
            /**
             * Int that defaults to 0.
             */
            private int syts;


            public Object get_sented_quantity() {
                return _sented_quantity;
            }

            public void set_sented_quantity(Object _sented_quantity) {
                this._sented_quantity = _sented_quantity;
            }

            /**
             * These accessors use rowsindex, which is declared a few lines further down. Java
             * allows methods to refer to a field declared later in the class.
             */
            public int getRowsindex() {
                return rowsindex;
            }

            public void setRowsindex(int rowsindex) {
                this.rowsindex = rowsindex;
            }

            /**
             * Row position as an int, 0 when unset; nothing assigns it automatically.
             */
            private int rowsindex;

            public Object getYjbl() {
                return yjbl;
            }

            public void setYjbl(Object yjbl) {
                this.yjbl = yjbl;
            }

            public int getSyts() {
                return syts;
            }

            public void setSyts(int syts) {
                this.syts = syts;
            }

            public Object getPrivilege_amount() {
                return privilege_amount;
            }

            public void setPrivilege_amount(Object privilege_amount) {
                this.privilege_amount = privilege_amount;
            }

            public Object getAll_price_after() {
                return all_price_after;
            }

            public void setAll_price_after(Object all_price_after) {
                this.all_price_after = all_price_after;
            }

            public Object getActual_amount() {
                return actual_amount;
            }

            public void setActual_amount(Object actual_amount) {
                this.actual_amount = actual_amount;
            }

            public Object getSented_quantity() {
                return sented_quantity;
            }

            public void setSented_quantity(Object sented_quantity) {
                this.sented_quantity = sented_quantity;
            }


            public Object getIntegral() {
                return integral;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public Object getIs_member_price() {
                return is_member_price;
            }

            public void setIs_member_price(Object is_member_price) {
                this.is_member_price = is_member_price;
            }


            public Object getIslock() {
                return islock;
            }

            public void setIslock(Object islock) {
                this.islock = islock;
            }

            public Object getIs_finish() {
                return Is_finish;
            }

            public void setIs_finish(Object Is_finish) {
                this.Is_finish = Is_finish;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuy_product() {
                return buy_product;
            }

            public void setBuy_product(String buy_product) {
                this.buy_product = buy_product;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public int getFk_main_orderID() {
                return fk_main_orderID;
            }

            public void setFk_main_orderID(int fk_main_orderID) {
                this.fk_main_orderID = fk_main_orderID;
            }

            /**
             * The same five remark slots as in OrderMainInfoBean, but held as separate fields on a
             * separate object.
             */
            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            public String getRemark3() {
                return remark3;
            }

            public void setRemark3(String remark3) {
                this.remark3 = remark3;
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


        }
    }
}
