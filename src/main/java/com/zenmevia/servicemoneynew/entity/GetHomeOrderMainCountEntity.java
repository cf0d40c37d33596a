package com.zenmevia.servicemoneynew.entity;

/**
 * 获取首页订单统计（返回数据）
 */
public class GetHomeOrderMainCountEntity {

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

    public static class ResultBean {

        private int OrderNum;
        private int payOrderNum;
        private int onapprovalNum;
        private double orderMoney;
        private double PayOrderMoney;
        private double onapprovalMoney;
        private int quantity;
        private int real_quantity;
        private int deposits_quantity;

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public int getPayOrderNum() {
            return payOrderNum;
        }

        public void setPayOrderNum(int payOrderNum) {
            this.payOrderNum = payOrderNum;
        }

        public int getOnapprovalNum() {
            return onapprovalNum;
        }

        public void setOnapprovalNum(int onapprovalNum) {
            this.onapprovalNum = onapprovalNum;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getPayOrderMoney() {
            return PayOrderMoney;
        }

        public void setPayOrderMoney(double PayOrderMoney) {
            this.PayOrderMoney = PayOrderMoney;
        }

        public double getOnapprovalMoney() {
            return onapprovalMoney;
        }

        public void setOnapprovalMoney(double onapprovalMoney) {
            this.onapprovalMoney = onapprovalMoney;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getReal_quantity() {
            return real_quantity;
        }

        public void setReal_quantity(int real_quantity) {
            this.real_quantity = real_quantity;
        }

        public int getDeposits_quantity() {
            return deposits_quantity;
        }

        public void setDeposits_quantity(int deposits_quantity) {
            this.deposits_quantity = deposits_quantity;
        }
    }
}
