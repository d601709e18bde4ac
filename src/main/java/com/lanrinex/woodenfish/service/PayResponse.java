package com.lanrinex.woodenfish.service;

/**
 * 支付返回结果响应
 */
public class PayResponse {

}
