/*
 * Retrofit endpoint that posts a prebuilt body to pay/unifiedorder and converts the reply into a
 * WxPaySyncResponse.
 */
package com.lanrinex.woodenfish.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WxPayApi {

    @POST("pay/unifiedorder")
    Call<WxPaySyncResponse> unifiedorder(@Body RequestBody body);
}
