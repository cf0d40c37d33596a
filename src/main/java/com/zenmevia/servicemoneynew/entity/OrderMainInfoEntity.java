/*
 * Holds an order response as plain mutable data: an envelope with an integer Success, a message
 * and a list of ResultBean entries. Each entry carries a few summary values, one OrderMainInfoBean
 * and a list of OrderSubInfoListBean rows. No method computes, validates or links one field to
 * another; the only exceptions are two setters that replace certain inputs with an empty string.
 * Fields that are never set keep Java defaults, so numbers read 0 or 0.0 and references read null.
 */
package com.zenmevia.servicemoneynew.entity;

import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.List;

/**
 * Success is a plain int, and nothing here decides which values mean success, so callers must
 * interpret it themselves.
 */
public class OrderMainInfoEntity {

    private int Success;
    private String Msg;
    /**
     * Result stays null until setResult runs. getResult returns this same list reference, so
     * changes made through the returned list show up in this object.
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
     * Static nested, so a ResultBean can be created as new OrderMainInfoEntity.ResultBean()
     * without an outer instance. Its summary fields sit beside the nested order data, and nothing
     * keeps the two in step.
     */
    public static class ResultBean {

        private String customer_name;
        /**
         * actual_amounted and Weiapp_by here are separate from actual_amount and weiapp_by in
         * OrderMainInfoBean. Setting one never changes the other, so a caller that needs both
         * values must set both.
         */
        private double actual_amounted;
        private double return_amounted;
        private double Weiapp_by;
        /**
         * Written only through setOrder_pay_state, which replaces empty input. If that setter is
         * never called, the field remains null rather than an empty string.
         */
        private String order_pay_state;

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

        public double getWeiapp_by() {
            return Weiapp_by;
        }

        public void setWeiapp_by(double Weiapp_by) {
            this.Weiapp_by = Weiapp_by;
        }

        public String getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(String order_pay_state) {
            // Whatever StringUtil.isEmpty reports as empty is stored as an empty string, so
            // getOrder_pay_state then returns "" instead of the given value. Any other input is
            // kept unchanged. Unlike setNext_trace_time, this setter has no separate check for the
            // text "null".
            if (StringUtil.isEmpty(order_pay_state)){
                this.order_pay_state="";
            }else {
                this.order_pay_state = order_pay_state;
            }
        }

        /**
         * An ordinary instance field even though it is declared below the accessors. It stays null
         * until set, and nothing checks that it agrees with the summary fields above.
         */
        private OrderMainInfoBean orderMainInfo;

        /**
         * Holds the list reference passed to the setter; an empty list or null is stored as it is.
         */
        private List<OrderSubInfoListBean> orderSubInfoList;

        public OrderMainInfoBean getOrderMainInfo() {
            return orderMainInfo;
        }

        /**
         * Stores the reference as given, so later changes to that OrderMainInfoBean made through
         * another reference show up here too.
         */
        public void setOrderMainInfo(OrderMainInfoBean orderMainInfo) {
            this.orderMainInfo = orderMainInfo;
        }

        public List<OrderSubInfoListBean> getOrderSubInfoList() {
            return orderSubInfoList;
        }

        public void setOrderSubInfoList(List<OrderSubInfoListBean> orderSubInfoList) {
            this.orderSubInfoList = orderSubInfoList;
        }

        /**
         * Holds one order's header values in a mix of int, double, String and Object fields. Apart
         * from setNext_trace_time, no setter converts or filters its input.
         */
        public static class OrderMainInfoBean {
            private int id;
            private int fk_customer;
            /**
             * order_purchase_date and next_trace_time are kept as raw strings, and nothing here
             * parses them or checks their format.
             */
            private String order_purchase_date;
            private String order_place;
            /**
             * member_level_discount and discount_scale are Strings, so any numeric use needs
             * parsing by the caller. Parsing them with Double.parseDouble throws
             * NumberFormatException on text that is not a number.
             */
            private String member_level_discount;
            private String discount_scale;
            /**
             * Money values are doubles and nothing here rounds them, so arithmetic on them carries
             * binary error; 0.1 + 0.2, for example, gives 0.30000000000000004.
             */
            private double privilege_amount;
            private double contract_amount;
            private double actual_amount;
            private String remark;
            private String salesman;
            private String app_by;
            private double card_consume_amount;
            private double cash_consume_amount;
            /**
             * Use_day, Is_finish and Integral_all begin with a capital letter while their setter
             * parameters do not. Because the names differ only in case, those setters assign
             * without this. and still write the fields.
             */
            private int Use_day;
            /**
             * islock is a String here but an Object in OrderSubInfoListBean, so the same name
             * holds different types at the two levels.
             */
            private String islock;
            /**
             * Typed Object, so it holds whatever value is assigned; a reader must check its
             * runtime type before using it as a number, flag or text.
             */
            private Object is_member_price;
            private int Is_finish;
            private String entry_people;
            private String remark1;
            private String remark2;
            private String remark3;
            private String remark4;
            private String remark5;
            private String next_trace_time;
            private String salesmanname;
            private double weiapp_by;
            private double contract_amount_after;
            private int is_remind;
            private int Integral_all;

            public String getNext_trace_time() {
                return next_trace_time;
            }

            // An empty value or the literal "null" is stored as an empty string
            public void setNext_trace_time(String next_trace_time) {
                // || evaluates StringUtil.isEmpty first and calls equals only when that check
                // returns false. A null argument that reached equals would throw
                // NullPointerException.
                if (StringUtil.isEmpty(next_trace_time)||next_trace_time.equals("null")){
                    this.next_trace_time = "";
                }else {
                    this.next_trace_time = next_trace_time;
                }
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

            /**
             * Stored on its own; nothing derives it from contract_amount, privilege_amount or the
             * discount strings.
             */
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

            public void setIs_finish(int is_finish) {
                Is_finish = is_finish;
            }

            public int getIs_remind() {
                return is_remind;
            }

            public void setIs_remind(int is_remind) {
                this.is_remind = is_remind;
            }

            public int getUse_day() {
                return Use_day;
            }

            public void setUse_day(int use_day) {
                Use_day = use_day;
            }

            public int getIntegral_all() {
                return Integral_all;
            }

            public void setIntegral_all(int integral_all) {
                Integral_all = integral_all;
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
         * One row of an order's item list. No line total is computed here, so quantity 3 at
         * unit_price 2.5 gives 7.5 only if a caller multiplies the two.
         */
        public static class OrderSubInfoListBean {
            /**
             * id is a String here, unlike the int id of OrderMainInfoBean, so comparing the two
             * needs a conversion.
             */
            private String id;
            private String buy_product;
            private int quantity;
            private double unit_price;
            /**
             * Nothing here checks fk_main_orderID against any OrderMainInfoBean id.
             */
            private int fk_main_orderID;
            private String remark1;
            private String remark2;
            private String remark3;
            private String remark4;
            private String remark5;
            /**
             * The Object-typed fields from here down accept any value. Callers must test the
             * runtime type before casting, because a wrong cast throws ClassCastException.
             */
            private Object islock;
            private Object is_member_price;
            private Object Is_finish;
            /**
             * privilege_amount and actual_amount are Object here but double in OrderMainInfoBean,
             * so moving a value between the two needs an explicit conversion.
             */
            private Object privilege_amount;
            private Object all_price_after;
            private Object actual_amount;
            /**
             * sented_quantity and _sented_quantity are two separate fields, each with its own
             * accessors: getSented_quantity and get_sented_quantity. Setting one leaves the other
             * unchanged.
             */
            private Object sented_quantity;
            private Object _sented_quantity;
            private Object integral;
            /**
             * The only int among the later fields, so it reads 0 when never set, while the Object
             * fields beside it read null.
             */
            private int syts;
            private Object yjbl;

            public Object get_sented_quantity() {
                return _sented_quantity;
            }

            public void set_sented_quantity(Object _sented_quantity) {
                this._sented_quantity = _sented_quantity;
            }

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

            /**
             * The parameter name differs from the field only in case, so the bare assignment
             * writes the field Is_finish.
             */
            public void setIs_finish(Object is_finish) {
                Is_finish = is_finish;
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
