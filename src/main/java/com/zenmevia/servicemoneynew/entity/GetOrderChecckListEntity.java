package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 订单付款列表（返回数据）
 */
public class GetOrderChecckListEntity {

    private int Success;
    private String Msg;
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

    public static class ResultBean {

        private String add_time;
        private String cash_consume_amount;
        private String card_consume_amount;
        private String order_pay_state;
        private String to_account_time;
        private String payment_amount;
        private String remark1;
        private List<SubProducrtLsitBean> subProducrtLsit;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getCash_consume_amount() {
            return cash_consume_amount;
        }

        public void setCash_consume_amount(String cash_consume_amount) {
            this.cash_consume_amount = cash_consume_amount;
        }

        public String getCard_consume_amount() {
            return card_consume_amount;
        }

        public void setCard_consume_amount(String card_consume_amount) {
            this.card_consume_amount = card_consume_amount;
        }

        public String getOrder_pay_state() {
            return order_pay_state;
        }

        public void setOrder_pay_state(String order_pay_state) {
            this.order_pay_state = order_pay_state;
        }

        public String getTo_account_time() {
            return to_account_time;
        }

        public void setTo_account_time(String to_account_time) {
            this.to_account_time = to_account_time;
        }

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public List<SubProducrtLsitBean> getSubProducrtLsit() {
            return subProducrtLsit;
        }

        public void setSubProducrtLsit(List<SubProducrtLsitBean> subProducrtLsit) {
            this.subProducrtLsit = subProducrtLsit;
        }

        public static class SubProducrtLsitBean {

            private String product_name;
            private int real_quantity;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public int getReal_quantity() {
                return real_quantity;
            }

            public void setReal_quantity(int real_quantity) {
                this.real_quantity = real_quantity;
            }
        }
    }
}
