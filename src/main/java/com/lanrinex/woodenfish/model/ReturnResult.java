package com.lanrinex.woodenfish.model;

/**
 * The member API's reply to an account call: resultCode 200 means done.
 */
public class ReturnResult {
    /**
     * Stays 0 when the reply carries no resultCode.
     */
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}
