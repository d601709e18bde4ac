/*
 * Turns a numeric payment result code into one call on a registered PaySuccessInterface: 0 means
 * success, -2 cancellation, and any other code failure, each with a fixed message.
 */
package com.lanrinex.woodenfish.service;

import android.util.Log;

public class PaySuccessCallBack {
    public static final String TAG = "PaySuccessCallBack";
    PaySuccessInterface paySuccessInterface;

    public void setPaySuccessInterface(PaySuccessInterface paySuccessInterface) {
        this.paySuccessInterface = paySuccessInterface;
    }

    /**
     * setPaySuccessInterface must be called first, or this dereferences null.
     */
    public void doCallBack(int code) {
        Log.e(TAG,"code=="+code);
        if (code==0){
            paySuccessInterface.paySuccess("支付成功");
        }else if (code==-2){
            paySuccessInterface.cancelPay("取消支付");
        }else {
            paySuccessInterface.payFail("支付失败");
        }
    }
}
