/*
 * Plain bean for one payment order, holding its id, name, trade type and amount, filled through
 * setters and read back through getters.
 */
package com.lanrinex.woodenfish.service;

/**
 * 支付请求: the order to pay, its amount in fen.
 */
public class PayRequest {
    private String orderId;
    private String orderName;
    private String tradeType;
    /**
     * Whole fen, so 500 stands for 5 yuan; as an int it needs no rounding.
     */
    private int orderAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }
}
