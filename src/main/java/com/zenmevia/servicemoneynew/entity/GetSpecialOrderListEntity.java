/*
 * Holds a Success code, a Msg and a ResultBean with the same nesting as the follow list: a module
 * string and a ListBean whose ds list carries DsBean order records. Each record mixes ints for
 * ids, points, days, amounts and flags, strings for dates, names, places and discounts, and a few
 * Object-typed fields whose shape depends on whatever fills them. All nested classes are static,
 * and every getter returns its field as stored. Reaching a record takes
 * getResult().getList().getDs(), with a null check at each step.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetSpecialOrderListEntity {

    private int Success;
    private String Msg;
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
     * This ResultBean is a separate type from the follow-list ResultBean despite the same name and
     * shape, so the two cannot be used in each other's place.
     */
    public static class ResultBean {

        private String module;
        private ListBean list;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * ds is null until set and is handed back by reference, so callers that add or remove
             * records change this holder.
             */
            private List<DsBean> ds;

            public List<DsBean> getDs() {
                return ds;
            }

            public void setDs(List<DsBean> ds) {
                this.ds = ds;
            }

            public static class DsBean {

                /**
                 * id and fk_customer are int keys that read 0 when unset.
                 */
                private int id;
                /**
                 * Integral_all and Use_day keep capitalized field names, but JavaBeans
                 * introspection names their properties integral_all and use_day, after
                 * getIntegral_all and getUse_day. Field-based and accessor-based keys therefore
                 * differ.
                 */
                private int Integral_all;
                /**
                 * order_purchase_date, addtime, next_trace_time and App_time are strings. Sorting
                 * by them compares text, which follows time order only with a fixed-width format;
                 * for example, "9:05" sorts after "10:00".
                 */
                private String order_purchase_date;
                private int Use_day;
                private String order_place;
                /**
                 * member_level_discount and discount_scale are strings, so turning them into rates
                 * needs parsing by the caller.
                 */
                private String member_level_discount;
                private String discount_scale;
                /**
                 * is_member_price is typed Object and holds whatever value it was given. Check its
                 * runtime type before casting.
                 */
                private Object is_member_price;
                /**
                 * Every amount here is an int, so only whole values fit. A value such as 12.5 must
                 * be rounded or truncated before it can be passed to these setters.
                 */
                private int privilege_amount;
                private int contract_amount;
                /**
                 * No relation among contract_amount, privilege_amount, actual_amount and
                 * contract_amount_after is enforced. For example, a contract of 1000 with a
                 * privilege of 100 gives an actual of 900 only if it was set that way.
                 */
                private int actual_amount;
                private String salesman;
                private String app_by;
                /**
                 * card_consume_amount and cash_consume_amount are stored separately. Their sum is
                 * neither computed nor checked against actual_amount here.
                 */
                private int card_consume_amount;
                private int cash_consume_amount;
                private String entry_people;
                private int is_remind;
                /**
                 * remark1 and remark5 are Object while remark2 to remark4 are String, so the slots
                 * are read with different types despite their parallel names.
                 */
                private Object remark1;
                private String remark2;
                private String remark3;
                private String remark4;
                private Object remark5;
                private int fk_customer;
                /**
                 * salesmanName sits beside salesman as a second string. The class keeps both
                 * without linking or checking them against each other.
                 */
                private String salesmanName;
                private String addtime;
                private String remark;
                /**
                 * islock is a String while Is_finish, Weiapp_by and is_remind are ints. Checking
                 * islock means comparing strings, while the others are compared as numbers.
                 */
                private String islock;
                private int Is_finish;
                private int contract_amount_after;
                private int Weiapp_by;
                /**
                 * remind_time is an int here but a String in the follow-list record, so code
                 * shared between the two record kinds cannot read this field the same way.
                 */
                private int remind_time;
                private String next_trace_time;
                private String App_time;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIntegral_all() {
                    return Integral_all;
                }

                public void setIntegral_all(int Integral_all) {
                    this.Integral_all = Integral_all;
                }

                public String getOrder_purchase_date() {
                    return order_purchase_date;
                }

                public void setOrder_purchase_date(String order_purchase_date) {
                    this.order_purchase_date = order_purchase_date;
                }

                public int getUse_day() {
                    return Use_day;
                }

                public void setUse_day(int Use_day) {
                    this.Use_day = Use_day;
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

                public Object getIs_member_price() {
                    return is_member_price;
                }

                public void setIs_member_price(Object is_member_price) {
                    this.is_member_price = is_member_price;
                }

                public int getPrivilege_amount() {
                    return privilege_amount;
                }

                public void setPrivilege_amount(int privilege_amount) {
                    this.privilege_amount = privilege_amount;
                }

                public int getContract_amount() {
                    return contract_amount;
                }

                public void setContract_amount(int contract_amount) {
                    this.contract_amount = contract_amount;
                }

                public int getActual_amount() {
                    return actual_amount;
                }

                public void setActual_amount(int actual_amount) {
                    this.actual_amount = actual_amount;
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

                public int getCard_consume_amount() {
                    return card_consume_amount;
                }

                public void setCard_consume_amount(int card_consume_amount) {
                    this.card_consume_amount = card_consume_amount;
                }

                public int getCash_consume_amount() {
                    return cash_consume_amount;
                }

                public void setCash_consume_amount(int cash_consume_amount) {
                    this.cash_consume_amount = cash_consume_amount;
                }

                public String getEntry_people() {
                    return entry_people;
                }

                public void setEntry_people(String entry_people) {
                    this.entry_people = entry_people;
                }

                public int getIs_remind() {
                    return is_remind;
                }

                public void setIs_remind(int is_remind) {
                    this.is_remind = is_remind;
                }

                public Object getRemark1() {
                    return remark1;
                }

                public void setRemark1(Object remark1) {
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

                public Object getRemark5() {
                    return remark5;
                }

                public void setRemark5(Object remark5) {
                    this.remark5 = remark5;
                }

                public int getFk_customer() {
                    return fk_customer;
                }

                public void setFk_customer(int fk_customer) {
                    this.fk_customer = fk_customer;
                }

                public String getSalesmanName() {
                    return salesmanName;
                }

                public void setSalesmanName(String salesmanName) {
                    this.salesmanName = salesmanName;
                }

                public String getAddtime() {
                    return addtime;
                }

                public void setAddtime(String addtime) {
                    this.addtime = addtime;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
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

                public int getContract_amount_after() {
                    return contract_amount_after;
                }

                public void setContract_amount_after(int contract_amount_after) {
                    this.contract_amount_after = contract_amount_after;
                }

                /**
                 * getWeiapp_by returns an int while getApp_by returns a String, so the two
                 * similarly named fields are not the same kind of value.
                 */
                public int getWeiapp_by() {
                    return Weiapp_by;
                }

                public void setWeiapp_by(int Weiapp_by) {
                    this.Weiapp_by = Weiapp_by;
                }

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

                /**
                 * App_time is capitalized while app_by is lowercase. For App_time, as for
                 * Is_finish, Weiapp_by, Use_day and Integral_all, the field name and the
                 * accessor-derived property name differ in the case of their first letter.
                 */
                public String getApp_time() {
                    return App_time;
                }

                public void setApp_time(String App_time) {
                    this.App_time = App_time;
                }
            }
        }
    }
}
