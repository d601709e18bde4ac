package com.lanrinex.woodenfish.manager;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the ad SDK once with the app's ad config, and holds the ad unit ids.
 */
public class GMAdManagerHolder {
    private static boolean sInit;

    public static final AdManagerData adManagerData = new AdManagerData();

    /**
     * The SDK is initialised on the first call only. sInit is static, so later calls in the
     * process do nothing.
     */
    public static void init(Context context) {
        if (!sInit) {
            GMMediationAdSdk.initialize(context, "YOUR_GROMORE_APP_ID");
            sInit = true;
        }
    }

    public static class AdManagerData {
        public String getSplashId() {
            return "YOUR_SPLASH_AD_UNIT_ID";
        }
    }
}
