package com.lanrinex.woodenfish.model;

import com.lanrinex.woodenfish.service.WxPaySyncResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * desc   : 微信统一下单api
 */
public interface WxPayApi {
    /**
     * 统一下单api
     */
    @POST("pay/unifiedorder")
    Call<WxPaySyncResponse> unifiedorder(@Body RequestBody body);
}
