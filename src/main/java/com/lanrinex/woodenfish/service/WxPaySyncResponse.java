/*
 * Target for parsing the order reply's XML with Simple XML: the parser fills the private fields
 * from child elements of the root "xml" element, and the class offers only getters. Unknown
 * elements are skipped because the root is not strict, and every element is optional, so a field
 * stays null when its element is absent.
 */
package com.lanrinex.woodenfish.service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 微信统一下单的同步应答 (the unified-order XML reply).
 */
@Root(name = "xml", strict = false)
public class WxPaySyncResponse {
    @Element(name = "return_code", required = false)
    private String returnCode;
    @Element(name = "return_msg", required = false)
    private String returnMsg;
    @Element(name = "result_code", required = false)
    private String resultCode;
    @Element(name = "err_code", required = false)
    private String errCode;
    @Element(name = "err_code_des", required = false)
    private String errCodeDes;
    @Element(name = "appid", required = false)
    private String appid;
    @Element(name = "nonce_str", required = false)
    private String nonceStr;
    @Element(name = "sign", required = false)
    private String sign;
    /**
     * Null whenever the reply has no prepay_id element, so check the codes before reading it.
     */
    @Element(name = "prepay_id", required = false)
    private String prepayId;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrCodeDes() {
        return errCodeDes;
    }

    public String getAppid() {
        return appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public String getPrepayId() {
        return prepayId;
    }
}
