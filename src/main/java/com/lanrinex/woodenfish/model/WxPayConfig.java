package com.lanrinex.woodenfish.model;

/**
 * desc   : 微信支付配置信息
 */
public class WxPayConfig {

}
