package com.lanrinex.woodenfish.model;

/**
 * desc   : 支付应答
 */
public class PayResponse {

}
