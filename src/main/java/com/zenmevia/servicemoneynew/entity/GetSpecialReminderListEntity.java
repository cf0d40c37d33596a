/*
 * Holds a three-level result object. The top level carries an int Success, a Msg string and a
 * ResultBean. ResultBean carries a module string and a ListBean, and ListBean carries the list of
 * DsBean records, each a flat set of fields with plain getters and setters. Reading a record means
 * walking getResult(), then getList(), then getDs(), then indexing into the list. Any of these
 * steps returns null when the matching setter was never called. No method does more than store or
 * return its field, so no call order is required.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * A new instance has Success 0 and Msg and Result null until the setters run, so an unset Success
 * cannot be told apart from an explicit 0.
 */
public class GetSpecialReminderListEntity {

    private int Success;
    private String Msg;
    /**
     * Null until setResult is called, so code reading records must check it before calling
     * getList.
     */
    private ResultBean Result;

    /**
     * Returns 0 until setSuccess runs; nothing in this class defines which int values mean
     * success.
     */
    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        // The parameter is lower-case success, so the bare name Success resolves to the field;
        // Java is case-sensitive, so no this. prefix is needed here.
        Success = success;
    }

    /**
     * Returns null until setMsg runs, since reference fields start at null.
     */
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns the stored ResultBean reference itself, so changes made through it show up in this
     * entity.
     */
    public ResultBean getResult() {
        return Result;
    }

    /**
     * Replaces the whole ResultBean; the old one is dropped, not merged.
     */
    public void setResult(ResultBean result) {
        Result = result;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * GetSpecialReminderListEntity.ResultBean() without an outer instance.
     */
    public static class ResultBean {
        /**
         * Plain text with no checks; any value, including null or empty, is stored as given.
         */
        private String module;
        /**
         * Holds the record list one level further down; null until setList runs.
         */
        private ListBean list;

        /**
         * Returns the stored text as is, or null when it was never set.
         */
        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        /**
         * Null unless setList ran, so a chained call such as getList().getDs() on a bare
         * ResultBean throws NullPointerException.
         */
        public ListBean getList() {
            return list;
        }

        /**
         * Keeps the caller's ListBean reference, so later changes to that object are visible here.
         */
        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Only wraps the ds list, so callers reach records through getList().getDs().
         */
        public static class ListBean {
            /**
             * May be null, empty or any length; the class never creates or sizes the list itself.
             */
            private List<DsBean> ds;

            /**
             * Returns the same List object that was set, not a copy, so adding or removing entries
             * through it changes this holder.
             */
            public List<DsBean> getDs() {
                return ds;
            }

            /**
             * Stores the caller's list by reference, so later changes the caller makes to that
             * list are seen here too.
             */
            public void setDs(List<DsBean> ds) {
                this.ds = ds;
            }

            /**
             * One record whose fields are independent; no setter checks or converts its value, so
             * a record may hold any mix of null, empty and filled fields.
             */
            public static class DsBean {
                /**
                 * An int, so an unset id reads as 0, the same as an id of 0.
                 */
                private int id;
                private String customer_name;
                private String sex;
                /**
                 * birth_date is kept as a String, not a date type, so any parsing or format
                 * checking happens in the code that reads it.
                 */
                private String birth_date;
                /**
                 * Declared as Object, unlike contact_phone, so its runtime type is whatever the
                 * filling code stores; callers must check or cast before use.
                 */
                private Object mobile_phone;
                private String id_card_number;
                private String contact_phone;
                private Object mailing_address;
                private String hobby;
                private String member_card_number;
                private String customer_source;
                private Object disease_status;
                private Object jieyao;
                /**
                 * age is filled only by setAge; nothing here computes it from birth_date, so the
                 * two can disagree.
                 */
                private int age;
                private String remark;
                private Object referees_user;
                private Object referees_card;
                private String developer_user;
                /**
                 * top_up_amount is an int while consumption_amount and aggregate_amount are
                 * Object, so the amounts in one record do not share a type.
                 */
                private int top_up_amount;
                private Object balance_crad;
                private Object consumption_amount;
                private Object aggregate_amount;
                /**
                 * history_integral, can_consumed_integral and jiangli_integral are three separate
                 * ints; no code here keeps a sum or bound between them.
                 */
                private int history_integral;
                private int can_consumed_integral;
                private String entry_person;
                private Object photo;
                private String customer_type;
                /**
                 * addtime is a String while edittime is Object, so comparing the two needs
                 * conversion by the caller.
                 */
                private String addtime;
                private Object customlevel;
                private String adduser;
                /**
                 * fk_salesmanid is stored as a String, not an int, so comparing it with numeric
                 * ids needs conversion.
                 */
                private String fk_salesmanid;
                private String salename;
                private Object first_purchase_date;
                private Object edittime;
                private String phone;
                private String firstman;
                private int jiangli_integral;
                private String deptname;
                private String backphone;
                private String addusername;
                /**
                 * remindBirthdaytype and oldbirthday are Object and are never checked against
                 * birth_date.
                 */
                private Object remindBirthdaytype;
                private Object oldbirthday;
                private Object isclock;
                /**
                 * The numbered Object slots each have their own getter and setter, and no other
                 * member of this class reads them.
                 */
                private Object field170712145233;
                /**
                 * isDel is an int, so a record that never had it set reads as 0.
                 */
                private int isDel;
                private Object field180309100644;
                private Object field180309110910;
                private Object field180309110930;
                private Object field180309111505;
                private Object field180313110347;
                private Object field180313134133;
                private Object field180313142132;
                private Object field180313143536;
                private Object field180313143619;
                private Object field180313143852;
                private Object field180313144251;
                private Object field180313144951;
                private Object field180313150002;
                private Object field180313150924;
                private Object field180313151010;
                private Object field180313173343;
                private Object field180313184926;
                private Object field180314094014;
                private Object field180314145522;
                private Object field180315100350;
                private Object field180315115657;
                private Object field180315164325;
                private Object field180315164921;
                private Object field180316132149;
                private Object field180319154908;
                private Object field180320171342;
                private Object field180326134730;
                private Object field180326140901;
                private Object field180326141349;
                private Object field180326142748;
                private Object field180326143458;
                private Object field180329100051;
                private Object field180329100835;
                private Object field180330091841;
                private Object field180330153113;
                private Object field180330153308;
                /**
                 * Like the other Object members, it accepts any reference, including null.
                 */
                private Object attention;

                /**
                 * Returns 0 when setId was never called, since int fields start at 0.
                 */
                public int getId() {
                    return id;
                }

                /**
                 * Accepts any int, including negative values and 0, with no range check.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public String getCustomer_name() {
                    return customer_name;
                }

                /**
                 * Stores the string as given; null and empty are kept and nothing is trimmed.
                 */
                public void setCustomer_name(String customer_name) {
                    this.customer_name = customer_name;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                /**
                 * Returns the raw text exactly as set; a caller wanting a date must parse it and
                 * handle null.
                 */
                public String getBirth_date() {
                    return birth_date;
                }

                public void setBirth_date(String birth_date) {
                    this.birth_date = birth_date;
                }

                /**
                 * A caller expecting text should check instanceof String first, because a cast to
                 * String throws ClassCastException on any other type.
                 */
                public Object getMobile_phone() {
                    return mobile_phone;
                }

                /**
                 * Takes any Object, so a number, a string or null can all be stored without error.
                 */
                public void setMobile_phone(Object mobile_phone) {
                    this.mobile_phone = mobile_phone;
                }

                public String getId_card_number() {
                    return id_card_number;
                }

                /**
                 * Stored without any format or length check.
                 */
                public void setId_card_number(String id_card_number) {
                    this.id_card_number = id_card_number;
                }

                /**
                 * contact_phone is a String while mobile_phone is Object, so the two phone fields
                 * need different handling.
                 */
                public String getContact_phone() {
                    return contact_phone;
                }

                public void setContact_phone(String contact_phone) {
                    this.contact_phone = contact_phone;
                }

                /**
                 * Printing this gives whatever toString the stored type provides, so callers must
                 * also handle null.
                 */
                public Object getMailing_address() {
                    return mailing_address;
                }

                public void setMailing_address(Object mailing_address) {
                    this.mailing_address = mailing_address;
                }

                public String getHobby() {
                    return hobby;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                /**
                 * Kept as text, so a card number keeps any leading zeros that an int would drop.
                 */
                public String getMember_card_number() {
                    return member_card_number;
                }

                public void setMember_card_number(String member_card_number) {
                    this.member_card_number = member_card_number;
                }

                public String getCustomer_source() {
                    return customer_source;
                }

                public void setCustomer_source(String customer_source) {
                    this.customer_source = customer_source;
                }

                public Object getDisease_status() {
                    return disease_status;
                }

                public void setDisease_status(Object disease_status) {
                    this.disease_status = disease_status;
                }

                public Object getJieyao() {
                    return jieyao;
                }

                public void setJieyao(Object jieyao) {
                    this.jieyao = jieyao;
                }

                /**
                 * Returns the stored int only; no calculation from birth_date takes place.
                 */
                public int getAge() {
                    return age;
                }

                /**
                 * Accepts negative and very large values alike, since nothing bounds age.
                 */
                public void setAge(int age) {
                    this.age = age;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public Object getReferees_user() {
                    return referees_user;
                }

                public void setReferees_user(Object referees_user) {
                    this.referees_user = referees_user;
                }

                public Object getReferees_card() {
                    return referees_card;
                }

                public void setReferees_card(Object referees_card) {
                    this.referees_card = referees_card;
                }

                public String getDeveloper_user() {
                    return developer_user;
                }

                public void setDeveloper_user(String developer_user) {
                    this.developer_user = developer_user;
                }

                /**
                 * An int, so fractional amounts cannot be held here; a value set as 12 reads back
                 * as 12.
                 */
                public int getTop_up_amount() {
                    return top_up_amount;
                }

                /**
                 * Any int is stored, and the value is not tied to consumption_amount or
                 * aggregate_amount.
                 */
                public void setTop_up_amount(int top_up_amount) {
                    this.top_up_amount = top_up_amount;
                }

                /**
                 * Returns the stored Object unchanged, or null when it was never set.
                 */
                public Object getBalance_crad() {
                    return balance_crad;
                }

                public void setBalance_crad(Object balance_crad) {
                    this.balance_crad = balance_crad;
                }

                /**
                 * Doing arithmetic with this value requires the caller to convert it to a number
                 * first.
                 */
                public Object getConsumption_amount() {
                    return consumption_amount;
                }

                public void setConsumption_amount(Object consumption_amount) {
                    this.consumption_amount = consumption_amount;
                }

                /**
                 * Like consumption_amount, this is not derived from other fields and must be
                 * converted before any arithmetic.
                 */
                public Object getAggregate_amount() {
                    return aggregate_amount;
                }

                public void setAggregate_amount(Object aggregate_amount) {
                    this.aggregate_amount = aggregate_amount;
                }

                /**
                 * Plain int read; no link to can_consumed_integral is enforced.
                 */
                public int getHistory_integral() {
                    return history_integral;
                }

                public void setHistory_integral(int history_integral) {
                    this.history_integral = history_integral;
                }

                public int getCan_consumed_integral() {
                    return can_consumed_integral;
                }

                /**
                 * Stores the value as given, even if it exceeds history_integral, because no
                 * comparison is made.
                 */
                public void setCan_consumed_integral(int can_consumed_integral) {
                    this.can_consumed_integral = can_consumed_integral;
                }

                public String getEntry_person() {
                    return entry_person;
                }

                public void setEntry_person(String entry_person) {
                    this.entry_person = entry_person;
                }

                /**
                 * The class holds whatever reference was set and does no loading or conversion.
                 */
                public Object getPhoto() {
                    return photo;
                }

                public void setPhoto(Object photo) {
                    this.photo = photo;
                }

                public String getCustomer_type() {
                    return customer_type;
                }

                public void setCustomer_type(String customer_type) {
                    this.customer_type = customer_type;
                }

                public String getAddtime() {
                    return addtime;
                }

                public void setAddtime(String addtime) {
                    this.addtime = addtime;
                }

                public Object getCustomlevel() {
                    return customlevel;
                }

                public void setCustomlevel(Object customlevel) {
                    this.customlevel = customlevel;
                }

                public String getAdduser() {
                    return adduser;
                }

                public void setAdduser(String adduser) {
                    this.adduser = adduser;
                }

                /**
                 * Returns text, so comparing it against an int id needs conversion.
                 */
                public String getFk_salesmanid() {
                    return fk_salesmanid;
                }

                public void setFk_salesmanid(String fk_salesmanid) {
                    this.fk_salesmanid = fk_salesmanid;
                }

                public String getSalename() {
                    return salename;
                }

                public void setSalename(String salename) {
                    this.salename = salename;
                }

                public Object getFirst_purchase_date() {
                    return first_purchase_date;
                }

                public void setFirst_purchase_date(Object first_purchase_date) {
                    this.first_purchase_date = first_purchase_date;
                }

                /**
                 * Object, unlike addtime, so callers must check its type before treating it as
                 * text.
                 */
                public Object getEdittime() {
                    return edittime;
                }

                public void setEdittime(Object edittime) {
                    this.edittime = edittime;
                }

                /**
                 * phone and backphone are separate String fields and nothing links them.
                 */
                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getFirstman() {
                    return firstman;
                }

                public void setFirstman(String firstman) {
                    this.firstman = firstman;
                }

                public int getJiangli_integral() {
                    return jiangli_integral;
                }

                /**
                 * Any int is stored, and no total over the integral fields is updated.
                 */
                public void setJiangli_integral(int jiangli_integral) {
                    this.jiangli_integral = jiangli_integral;
                }

                public String getDeptname() {
                    return deptname;
                }

                public void setDeptname(String deptname) {
                    this.deptname = deptname;
                }

                public String getBackphone() {
                    return backphone;
                }

                public void setBackphone(String backphone) {
                    this.backphone = backphone;
                }

                public String getAddusername() {
                    return addusername;
                }

                public void setAddusername(String addusername) {
                    this.addusername = addusername;
                }

                /**
                 * Read this with an instanceof check before casting it.
                 */
                public Object getRemindBirthdaytype() {
                    return remindBirthdaytype;
                }

                public void setRemindBirthdaytype(Object remindBirthdaytype) {
                    this.remindBirthdaytype = remindBirthdaytype;
                }

                public Object getOldbirthday() {
                    return oldbirthday;
                }

                public void setOldbirthday(Object oldbirthday) {
                    this.oldbirthday = oldbirthday;
                }

                public Object getIsclock() {
                    return isclock;
                }

                public void setIsclock(Object isclock) {
                    this.isclock = isclock;
                }

                /**
                 * Returns the raw Object for this numbered slot, or null unless its setter ran.
                 */
                public Object getField170712145233() {
                    return field170712145233;
                }

                public void setField170712145233(Object field170712145233) {
                    this.field170712145233 = field170712145233;
                }

                /**
                 * Returns 0 for a record where setIsDel was never called, which reads the same as
                 * an explicit 0.
                 */
                public int getIsDel() {
                    return isDel;
                }

                /**
                 * Any int is accepted, and nothing limits it to particular values.
                 */
                public void setIsDel(int isDel) {
                    this.isDel = isDel;
                }

                /**
                 * Each numbered getter and setter pair below touches only its own field, so the
                 * slots are independent of one another.
                 */
                public Object getField180309100644() {
                    return field180309100644;
                }

                public void setField180309100644(Object field180309100644) {
                    this.field180309100644 = field180309100644;
                }

                public Object getField180309110910() {
                    return field180309110910;
                }

                public void setField180309110910(Object field180309110910) {
                    this.field180309110910 = field180309110910;
                }

                public Object getField180309110930() {
                    return field180309110930;
                }

                public void setField180309110930(Object field180309110930) {
                    this.field180309110930 = field180309110930;
                }

                public Object getField180309111505() {
                    return field180309111505;
                }

                public void setField180309111505(Object field180309111505) {
                    this.field180309111505 = field180309111505;
                }

                public Object getField180313110347() {
                    return field180313110347;
                }

                public void setField180313110347(Object field180313110347) {
                    this.field180313110347 = field180313110347;
                }

                public Object getField180313134133() {
                    return field180313134133;
                }

                public void setField180313134133(Object field180313134133) {
                    this.field180313134133 = field180313134133;
                }

                public Object getField180313142132() {
                    return field180313142132;
                }

                public void setField180313142132(Object field180313142132) {
                    this.field180313142132 = field180313142132;
                }

                public Object getField180313143536() {
                    return field180313143536;
                }

                public void setField180313143536(Object field180313143536) {
                    this.field180313143536 = field180313143536;
                }

                public Object getField180313143619() {
                    return field180313143619;
                }

                public void setField180313143619(Object field180313143619) {
                    this.field180313143619 = field180313143619;
                }

                public Object getField180313143852() {
                    return field180313143852;
                }

                public void setField180313143852(Object field180313143852) {
                    this.field180313143852 = field180313143852;
                }

                public Object getField180313144251() {
                    return field180313144251;
                }

                public void setField180313144251(Object field180313144251) {
                    this.field180313144251 = field180313144251;
                }

                public Object getField180313144951() {
                    return field180313144951;
                }

                public void setField180313144951(Object field180313144951) {
                    this.field180313144951 = field180313144951;
                }

                public Object getField180313150002() {
                    return field180313150002;
                }

                public void setField180313150002(Object field180313150002) {
                    this.field180313150002 = field180313150002;
                }

                public Object getField180313150924() {
                    return field180313150924;
                }

                public void setField180313150924(Object field180313150924) {
                    this.field180313150924 = field180313150924;
                }

                public Object getField180313151010() {
                    return field180313151010;
                }

                public void setField180313151010(Object field180313151010) {
                    this.field180313151010 = field180313151010;
                }

                public Object getField180313173343() {
                    return field180313173343;
                }

                public void setField180313173343(Object field180313173343) {
                    this.field180313173343 = field180313173343;
                }

                public Object getField180313184926() {
                    return field180313184926;
                }

                public void setField180313184926(Object field180313184926) {
                    this.field180313184926 = field180313184926;
                }

                public Object getField180314094014() {
                    return field180314094014;
                }

                public void setField180314094014(Object field180314094014) {
                    this.field180314094014 = field180314094014;
                }

                public Object getField180314145522() {
                    return field180314145522;
                }

                public void setField180314145522(Object field180314145522) {
                    this.field180314145522 = field180314145522;
                }

                public Object getField180315100350() {
                    return field180315100350;
                }

                public void setField180315100350(Object field180315100350) {
                    this.field180315100350 = field180315100350;
                }

                public Object getField180315115657() {
                    return field180315115657;
                }

                public void setField180315115657(Object field180315115657) {
                    this.field180315115657 = field180315115657;
                }

                public Object getField180315164325() {
                    return field180315164325;
                }

                public void setField180315164325(Object field180315164325) {
                    this.field180315164325 = field180315164325;
                }

                public Object getField180315164921() {
                    return field180315164921;
                }

                public void setField180315164921(Object field180315164921) {
                    this.field180315164921 = field180315164921;
                }

                public Object getField180316132149() {
                    return field180316132149;
                }

                public void setField180316132149(Object field180316132149) {
                    this.field180316132149 = field180316132149;
                }

                public Object getField180319154908() {
                    return field180319154908;
                }

                public void setField180319154908(Object field180319154908) {
                    this.field180319154908 = field180319154908;
                }

                public Object getField180320171342() {
                    return field180320171342;
                }

                public void setField180320171342(Object field180320171342) {
                    this.field180320171342 = field180320171342;
                }

                public Object getField180326134730() {
                    return field180326134730;
                }

                public void setField180326134730(Object field180326134730) {
                    this.field180326134730 = field180326134730;
                }

                public Object getField180326140901() {
                    return field180326140901;
                }

                public void setField180326140901(Object field180326140901) {
                    this.field180326140901 = field180326140901;
                }

                public Object getField180326141349() {
                    return field180326141349;
                }

                public void setField180326141349(Object field180326141349) {
                    this.field180326141349 = field180326141349;
                }

                public Object getField180326142748() {
                    return field180326142748;
                }

                public void setField180326142748(Object field180326142748) {
                    this.field180326142748 = field180326142748;
                }

                public Object getField180326143458() {
                    return field180326143458;
                }

                public void setField180326143458(Object field180326143458) {
                    this.field180326143458 = field180326143458;
                }

                public Object getField180329100051() {
                    return field180329100051;
                }

                public void setField180329100051(Object field180329100051) {
                    this.field180329100051 = field180329100051;
                }

                public Object getField180329100835() {
                    return field180329100835;
                }

                public void setField180329100835(Object field180329100835) {
                    this.field180329100835 = field180329100835;
                }

                public Object getField180330091841() {
                    return field180330091841;
                }

                public void setField180330091841(Object field180330091841) {
                    this.field180330091841 = field180330091841;
                }

                public Object getField180330153113() {
                    return field180330153113;
                }

                public void setField180330153113(Object field180330153113) {
                    this.field180330153113 = field180330153113;
                }

                public Object getField180330153308() {
                    return field180330153308;
                }

                public void setField180330153308(Object field180330153308) {
                    this.field180330153308 = field180330153308;
                }

                /**
                 * Returns the raw Object, or null unless setAttention ran.
                 */
                public Object getAttention() {
                    return attention;
                }

                /**
                 * Stores any reference and replaces the previous value without merging.
                 */
                public void setAttention(Object attention) {
                    this.attention = attention;
                }
            }
        }
    }
}
