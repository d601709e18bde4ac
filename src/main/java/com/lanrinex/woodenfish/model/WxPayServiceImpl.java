/*
 * Places a WeChat Pay unified order, then opens the WeChat client to pay it. pay signs the sorted
 * order fields with MD5 and the API key, wraps the same fields and the signature in XML, and posts
 * them through the Retrofit client built in the constructor. The request runs on an IO thread and
 * its reply is checked on the main thread. There the returned prepay id is signed again into a
 * PayReq and handed to the WeChat SDK. The constructor's Context is used both to look up the
 * device IP and to create the SDK handle.
 */
package com.lanrinex.woodenfish.model;

import android.content.Context;
import android.util.Log;

import cn.hutool.core.util.RandomUtil;

import com.lanrinex.woodenfish.service.PayRequest;
import com.lanrinex.woodenfish.service.WxPaySyncResponse;
import com.lanrinex.woodenfish.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.Signature;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * desc   : 微信支付服务
 */

public class WxPayServiceImpl {
    private WxPayConfig wxPayConfig;
    private Retrofit retrofit;
    private Context context;
    public static final String TAG = "WxPayServiceImpl";
    private String WxAppid = "YOUR_WX_APP_ID";
    private String appId = "YOUR_APP_ID";
    private String App_secret_key = "YOUR_API_KEY";


    /**
     * 初始化
     */
    public WxPayServiceImpl(Context context) {
        this.context = context;
        // The XML converter turns the reply body into the WxPaySyncResponse declared by WxPayApi.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.mch.weixin.qq.com/")
                .addConverterFactory(SimpleXmlConverterFactory.create()) //xml解析
                .client(new OkHttpClient.Builder()
                        .build()).build();
    }

    public void setWxPayConfig(WxPayConfig wxPayConfig) {
        this.wxPayConfig = wxPayConfig;
    }

    /**
     * 统一下单
     */
    public PayResponse pay(PayRequest request) throws Exception {
//        随机数，生成
        String randomNonceStr = RandomUtil.randomString(10) + System.currentTimeMillis();
        String body1 = request.getOrderName();

        // Fields are joined in ascending name order, from appid through trade_type, as WeChat
        // Pay's MD5 signing requires. The XML below must carry exactly these values, because the
        // server rebuilds this string from them to check sign. getIp is called again there, so it
        // must return the same address both times.
        String stringA = "appid=" + this.WxAppid + "&body=" + body1 + "&mch_id=YOUR_MCH_ID&nonce_str=" + randomNonceStr +"&notify_url=https://pay-notify.example/&out_trade_no=" + request.getOrderId() + "&spbill_create_ip=" + StringUtils.getIp(context) + "&total_fee=" + request.getOrderAmount() + "&trade_type=" + request.getTradeType();
        Log.e(TAG, " stringA==" + stringA);
        // The key only ever takes part in hashing; it is appended here and never placed in the XML
        // or the PayReq.
        String stringSignTemp = stringA + "&key=" + this.App_secret_key;
        Log.e(TAG, "stringSignTemp==  " + stringA);
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] digest = messageDigest.digest(stringSignTemp.getBytes("utf-8"));
        // The 16-byte digest becomes 32 hex characters, upper-cased into the form placed in the
        // sign element.
        String sign1 = toHex(digest).toUpperCase();
        Log.e(TAG, "   sign1=" + sign1);

//      【参数】
        String canshu = "<xml>\n" +
                "   <appid>" + this.WxAppid + "</appid>\n" +
                "   <body>" + body1 + "</body>\n" +
                "   <mch_id>YOUR_MCH_ID</mch_id>\n" +
                "   <nonce_str>" + randomNonceStr + "</nonce_str>\n" +
                "   <notify_url>https://pay-notify.example/</notify_url>\n" +
                "   <out_trade_no>" + request.getOrderId() + "</out_trade_no>\n" +
                "   <spbill_create_ip>" + StringUtils.getIp(context) + "</spbill_create_ip>\n" +
                "   <total_fee>" + request.getOrderAmount() + "</total_fee>\n" +
                "   <trade_type>" + request.getTradeType() + "</trade_type>\n" +
                "   <sign>" + sign1 + "</sign>\n" +
                "</xml>";
        Log.e(TAG,"canshu==" +  canshu);

        final RequestBody body = RequestBody.create(MediaType.parse("application/xml; charset=utf-8"), canshu);

        try {
            // subscribe returns at once and the blocking execute runs later on an IO thread, so
            // the surrounding catch only sees errors raised while subscribing.
            Observable.just("https://api.mch.weixin.qq.com/").map(new Function<String, Response>() {
                @Override
                public Response apply(String s) throws Exception {
                    WxPayApi wxPayApi = retrofit.create(WxPayApi.class);
                    return wxPayApi.unifiedorder(body).execute();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response response) {
                            // Checks run in order: HTTP status, then return_code, then
                            // result_code. The prepay id is read only after all three pass.
                            if(!response.isSuccessful()) {
                                throw new RuntimeException("\u3010\u5fae\u4fe1\u7edf\u4e00\u652f\u4ed8\u3011\u53d1\u8d77\u652f\u4ed8, \u7f51\u7edc\u5f02\u5e38");
                            }

                            WxPaySyncResponse r = (WxPaySyncResponse) response.body();

                            if(!r.getReturnCode().equals("SUCCESS")) {
                                Log.e(TAG, "【微信统一支付】发起支付, returnCode != SUCCESS, returnCode = " + r.getReturnCode() + "returnMsg" + r.getReturnMsg());
                                throw new RuntimeException("【微信统一支付】发起支付, returnCode != SUCCESS, returnMsg = " + r.getReturnMsg());
                            }

                            if(!r.getResultCode().equals("SUCCESS")) {
                                Log.e(TAG, "【微信统一支付】发起支付, resultCode != SUCCESS, returnMsg = " + r.getReturnMsg());
                                throw new RuntimeException("【微信统一支付】发起支付, resultCode != SUCCESS, err_code = " + r.getErrCode() + " err_code_des=" + r.getErrCodeDes());
                            }

                            Log.e(TAG, "resultCode==" + r.getResultCode() +"  prepayId=" + r.getPrepayId() + "  noncestr=" + r.getNonceStr());

//                                获取timestamp
                            String timestamp = "" + System.currentTimeMillis();
                            // The client-side signature covers six fields in ascending order:
                            // appid, noncestr, package, partnerid, prepayid and timestamp. The key
                            // is appended and the string hashed with MD5 as for the order, but
                            // through MD5Util with UTF-8.
                            String payParams = "appid=" + r.getAppid() + "&noncestr=" + r.getNonceStr() + "&package=Sign=WXPay&partnerid=YOUR_MCH_ID&prepayid=" + r.getPrepayId() + "&timestamp="+timestamp;
                            String sign_before = payParams + "&key=" + App_secret_key;
                            Log.e(TAG, "  sign_before==" + payParams);
                            String newsign = MD5Util.MD5Encode(sign_before, "UTF-8").toUpperCase();
                            Log.e(TAG, "  newsign=" + newsign);

                            final IWXAPI api = WXAPIFactory.createWXAPI(context,appId);
                            api.registerApp(WxAppid); // 将该app注册到微信
                            Log.e(TAG,"sign==" + r.getSign());

//                                构造PayReq对象
                            PayReq req = new PayReq();
                            req.appId = WxAppid;
                            req.partnerId = "YOUR_MCH_ID";
                            req.prepayId = r.getPrepayId() + "";
                            req.packageValue = "Sign=WXPay";
                            req.nonceStr = r.getNonceStr();
                            req.timeStamp = "" + timestamp;
                            req.sign = newsign;

//                                发起支付
                            api.sendReq(req);
                        }


                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            Log.e(TAG, "e==" + e.toString());
        }
        // Returns null in every case; the payment outcome is only seen through the callbacks above
        // and the WeChat SDK.
        return null;
    }

    String sign(byte[] data) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.update(data);
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /**
     * The output is twice the input length, one high and one low nibble per byte. For example,
     * byte 0xAB (-85) masks to 0xA0, shifted down to 10 gives 'a', and the low nibble 11 gives
     * 'b'.
     */
    private static String toHex(byte[] digest) {
        int l = digest.length;
        char[] out = new char[l << 1]; // l*2
        char[] chars = "0123456789abcdef".toCharArray();
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = chars[(0xF0 & digest[i]) >> 4];
            out[j++] = chars[0x0F & digest[i]];
        }
        return new String(out);
    }
}
