/*
 * Holds member details in static fields and checks membership against the private "member"
 * preferences store.
 */
package com.lanrinex.woodenfish.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lanrinex.woodenfish.util.DateUtil;

public class MemberChoose {
    public static String phone;
    public static String username;
    public static int level;//会员等级
    public static int recharge_money;//充值金额
    public static String use_time;//开始时间
    public static String payTime;//支付时间
    public static String expiration_time;//失效时间
    public static final String TAG = "MemberChoose";

    /**
     * 【判断用户是不是会员用户】
     */
    public static boolean isMember(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("member", Context.MODE_PRIVATE);
        int level = preferences.getInt("level", 0);
        String use_time = preferences.getString("use_time", "");
        Log.e(TAG, "level==" + level + " ,use_time=" + use_time);
        String expirtime = preferences.getString("expiration_time", "");

        long now_time = System.currentTimeMillis();
        // DateUtil turns the stored expiry text into a long; an empty string is passed when no
        // expiry was ever saved.
        long expirtime_long = DateUtil.getStringToDate(expirtime);
        Log.e(TAG, "expirtime_long==" + expirtime_long);
        // Membership is decided by the stored level alone. A missing level reads as 0, which means
        // not a member, and the parsed expiry only appears in the log line above.
        return level > 0;
    }


}
