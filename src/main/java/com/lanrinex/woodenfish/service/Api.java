package com.lanrinex.woodenfish.service;

/**
 * 接口基础地址
 */
public class Api {

  public static final String url="http://203.0.113.10:9294/";

}
