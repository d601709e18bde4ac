package com.lanrinex.woodenfish.service;

/**
 * 接口基础地址
 */
public class Api {

  // The member API's address: the setting woodenfish.api.url, by default the server the app ships with.
  public static final String url=System.getProperty("woodenfish.api.url", "http://203.0.113.10:9294/");

}
