/*
 * Receives the outcome of a payment as success, cancellation or failure, each with a message.
 */
package com.lanrinex.woodenfish.service;

public interface PaySuccessInterface {

    void paySuccess(String s);
    void cancelPay(String s);
    void payFail(String s);
}
