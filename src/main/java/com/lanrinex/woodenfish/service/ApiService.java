/*
 * Declares the Retrofit form-POST endpoints of the member service: member registration and lookup,
 * a verification-code token by phone, code checking, user registration and deletion, and phone
 * lookup by token. Each method sends its arguments as url-encoded form fields under the names
 * given in @Field. Each returns a Call whose body is converted into the named result type, and
 * nothing is sent until that Call is executed or enqueued.
 */
package com.lanrinex.woodenfish.service;

import com.lanrinex.woodenfish.model.ConfimPhoneResult;
import com.lanrinex.woodenfish.model.Member;
import com.lanrinex.woodenfish.model.PhoneYzmResult;
import com.lanrinex.woodenfish.model.RegistMemberResult;
import com.lanrinex.woodenfish.model.RegistResult;
import com.lanrinex.woodenfish.model.ReturnPhoneResult;
import com.lanrinex.woodenfish.model.ReturnResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    //会员注册
    @FormUrlEncoded
    @POST("member/registMember")
    Call<RegistMemberResult> registMember(@Field("username") String username, @Field("userid") String userid, @Field("user_head_pic") String user_head_pic,
                                          @Field("use_time") String use_time, @Field("level") int level, @Field("recharge_money") int recharge_money, @Field("recharge_date") String recharge_date,
                                          @Field("phone") String phone, @Field("password") String password, @Field("expiration_time") String expiration_time );


    //判断用户是否已经注册过
    @FormUrlEncoded
    @POST("member/searchMember")
    Call<Member> searchMember( @Field("username") String username,  @Field("userid") String userid,  @Field( "phone") String phone);

    //根据手机号获取验证码token
    @FormUrlEncoded
    @POST("user/getYzmTokenByPhone")
    Call<PhoneYzmResult> getYzmTokenByPhone(@Field("phone") String phone );

    //校验手机验证码
    @FormUrlEncoded
    @POST("user/confimPhone")
    Call<ConfimPhoneResult> confimPhone( @Field("phone") String phone,  @Field("token") String token,  @Field( "vcode") String vcode);


    /**
     * Registers a user account from name, password, phone and userid, all sent as plain form
     * fields.
     */
    @FormUrlEncoded
    @POST("user/registUser")
    Call<RegistResult> registUser(@Field("name") String name, @Field("password") String password, @Field("phone") String phone, @Field("userid") String userid );


    /**
     * Removes the user identified by both userid and phone; the reply is a generic ReturnResult.
     */
    @FormUrlEncoded
    @POST("user/deleteUser")
    Call<ReturnResult> deleteUser(@Field("userid") String userid, @Field("phone") String phone );


    /**
     * Looks up the phone number tied to the given token.
     */
    @FormUrlEncoded
    @POST("user/getPhoneByToken")
    Call<ReturnPhoneResult> getPhoneByToken( @Field("token") String token );

}
