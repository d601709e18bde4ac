/*
 * Places a WeChat Pay order and then hands it to the WeChat app for payment. pay signs the order
 * fields with MD5 and posts them as XML to the unified-order endpoint on an io thread. On the main
 * thread it then checks the HTTP status, return_code and result_code in turn. A fully successful
 * reply yields a prepay id, which is signed again with a fresh timestamp and sent to WeChat as a
 * PayReq. Any failed step ends in onError, which logs the error and shows a toast.
 */
package com.lanrinex.woodenfish.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.hutool.core.util.RandomUtil;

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
 * 微信支付实现
 */
public class WxPayServiceImpl  {
    public static final String TAG = "WxPayServiceImpl";

    private Retrofit retrofit;
    private Context context;
    private String WxAppId="YOUR_WX_APP_ID";
    private String appId="YOUR_APP_ID";
    private String partId="YOUR_MCH_ID";



    /**
     * Builds one Retrofit client per instance and reuses it for every pay call; the SimpleXml
     * converter is needed because the endpoint answers in XML.
     */
    public WxPayServiceImpl(Context context) {
        this.context=context;
        retrofit = new Retrofit.Builder()
                // WeChat Pay's address: the setting woodenfish.wxpay.url, by default WeChat Pay itself.
                .baseUrl(System.getProperty("woodenfish.wxpay.url", "https://api.mch.weixin.qq.com/"))
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .build())
                .build();

        }


    /**
     * Starts the order asynchronously and returns null at once, so the outcome shows only as
     * WeChat opening or as a failure toast. The total fee is sent exactly as getOrderAmount
     * returns it.
     */
    public PayResponse pay(PayRequest payRequest) throws Exception {
        // Ten random characters followed by the current time in milliseconds. The same value goes
        // into both the signed string and the XML, so the two agree.
        String nonce = RandomUtil.randomString(10) + System.currentTimeMillis();

        // Keys are listed in ascending ASCII order, as the MD5 signature scheme requires. A new
        // field must go into its sorted place here and also into the XML below, or the server's
        // recomputed sign will not match. The order name is signed raw but escaped in the XML, and
        // the XML parser turns it back into the same text.
        String stringA =
                "appid=" + WxAppId +
                        "&body=" + payRequest.getOrderName() +
                        "&mch_id=" + partId +
                        "&nonce_str=" + nonce +
                        "&notify_url=" + "https://notify.example/"+
                        "&out_trade_no=" + payRequest.getOrderId() +
                        "&spbill_create_ip=" + StringUtils.getIp(context)+
                        "&total_fee=" + payRequest.getOrderAmount() +
                        "&trade_type=" + payRequest.getTradeType();
        Log.e(TAG," stringA=="+stringA);
        //第二步生成Sign
        String stringSignTemp = stringA + "&key=YOUR_API_KEY";
        // MD5 over the UTF-8 bytes, rendered by toHex in lowercase and then uppercased; a digest
        // starting with byte 0xab becomes "AB...".
        String sign1 = toHex(MessageDigest.getInstance("MD5").digest(stringSignTemp.getBytes("utf-8"))).toUpperCase();
        Log.e(TAG,"   sign1="+sign1);
        String canshu = "<xml>\n" +
                "   <appid>" + WxAppId + "</appid>\n" +
                "   <body>" + TextUtils.htmlEncode(payRequest.getOrderName()) + "</body>\n" +
                "   <mch_id>" + partId+ "</mch_id>\n" +
                "   <nonce_str>" +nonce + "</nonce_str>\n" +
                "   <notify_url>" + "https://notify.example/"+ "</notify_url>\n" +
                "   <out_trade_no>" + payRequest.getOrderId() + "</out_trade_no>\n" +
                "   <spbill_create_ip>" + StringUtils.getIp(context) + "</spbill_create_ip>\n" +
                "   <total_fee>" + payRequest.getOrderAmount()+ "</total_fee>\n" +
                "   <trade_type>" +payRequest.getTradeType()+ "</trade_type>\n" +
                "   <sign>" +sign1+ "</sign>\n" +
                "</xml>";

        Log.e(TAG,"canshu=="+canshu);
        RequestBody body = RequestBody.create(MediaType.parse("application/xml; charset=utf-8"), canshu);
        try {
            // map ignores the emitted string and runs the blocking execute on an io thread. The
            // observer runs on the main thread, where Toast and the WeChat API are called.
            Observable.just("https://api.mch.weixin.qq.com/")
                    .map(new Function<String, Response>() {
                        @Override
                        public Response apply(String s) throws Exception {
                            return retrofit.create(WxPayApi.class)
                                    .unifiedorder(body)
                                    .execute();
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

                            // Three checks in order: the HTTP status must be 2xx, then return_code
                            // and result_code must each be SUCCESS. The first check that fails is
                            // handed to onError and processing stops.
                            if (!response.isSuccessful()) {
                                onError(new RuntimeException("【微信统一支付】发起支付, 网络异常"));
                                return;
                            }
                           WxPaySyncResponse payResult = (WxPaySyncResponse) response.body();
                            if (!payResult.getReturnCode().equals("SUCCESS")) {
                                Log.e(TAG,"【微信统一支付】发起支付, returnCode != SUCCESS, returnCode = " + payResult.getReturnCode()
                                        +"returnMsg"+payResult.getReturnMsg());
                                onError(new RuntimeException("【微信统一支付】发起支付, returnCode != SUCCESS, returnMsg = " + payResult.getReturnMsg()));
                                return;
                            }
                            if (!payResult.getResultCode().equals("SUCCESS")) {
                                Log.e(TAG,"【微信统一支付】发起支付, resultCode != SUCCESS, returnMsg = " + payResult.getReturnMsg());
                                onError(new RuntimeException("【微信统一支付】发起支付, resultCode != SUCCESS, err_code = " + payResult.getErrCode() + " err_code_des=" + payResult.getErrCodeDes()));
                                return;
                            }
                            Log.e(TAG,"resultCode=="+payResult.getResultCode()+"  prepayId="+payResult.getPrepayId() +"  noncestr="+payResult.getNonceStr());
                            String sign_before="";
                            // One timestamp feeds both the signed string and req.timeStamp,
                            // because reading the clock twice could make the sign disagree with
                            // the request.
                            String timestamp=""+System.currentTimeMillis();

                            // Second signature, for the client-side request. It again lists keys
                            // in ASCII order, appends the API key last and uses uppercase MD5 hex,
                            // here through MD5Util.
                            sign_before ="appid=" + payResult.getAppid() +
                                    "&noncestr=" + payResult.getNonceStr() +
                                    "&package=Sign=WXPay"  +
                                    "&partnerid=" + partId+
                                    "&prepayid=" + payResult.getPrepayId()+
                                    "&timestamp="+timestamp;


                            sign_before+="&key=YOUR_API_KEY";
                            String newsign;
                            newsign = MD5Util.MD5Encode(sign_before, "UTF-8").toUpperCase();
                            Log.e(TAG,"  newsign="+newsign);

                            IWXAPI msgApi =  WXAPIFactory.createWXAPI(context, appId);
                            msgApi.registerApp(WxAppId);

                            Log.e(TAG,"sign=="+payResult.getSign());
                            final PayReq req = new PayReq();
                            req.appId=WxAppId;
                            req.partnerId=  partId;
                            req.prepayId=""+payResult.getPrepayId();
                            req.packageValue= "Sign=WXPay";
                            req.nonceStr=payResult.getNonceStr();
                            req.timeStamp= ""+timestamp;
                            req.sign=newsign;
                            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsgApi.registerApp将应用注册到微信
                            msgApi.sendReq(req);


                        }

                        // Reached from the three checks above and from an exception thrown by
                        // execute inside map; each ends in the same generic toast.
                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG,"e=="+e.toString());
                            Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches only failures while building the chain; request failures arrive in onError
            // instead.
            Log.e(TAG,"e=="+e.toString());
        }

        return null;
    }

    String sign(byte[] buf) throws Exception {
        Signature sign = Signature.getInstance("SHA256withRSA");
        sign.update(buf);
        return Base64.getEncoder().encodeToString(sign.sign());
    }
    /**
     * Lowercase hex, two characters per byte; masking after the shift keeps negative bytes in
     * range, so -1 gives 15 and 15, "ff".
     */
    private static String toHex(byte[] b) {
        char[] HEX_CHAR_TABLE = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i=0; i<b.length; i++) {
            sb.append(HEX_CHAR_TABLE[(b[i] >> 4) & 0x0f]);
            sb.append(HEX_CHAR_TABLE[b[i] & 0x0f]);
        }
        return sb.toString();
    }
}
