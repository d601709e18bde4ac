package com.lanrinex.woodenfish.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 * Loads the splash ad with the callback and listener set on it.
 */
public class AdSplashManager {
    private GMSplashAd mSplashAd;
    private GMSplashAdLoadCallback mGMSplashAdLoadCallback;
    private GMSplashAdListener mGMSplashAdListener;

    public AdSplashManager(Activity activity, boolean flag) {
        // The callers show no use for the flag: it is kept in the signature only.
    }

    public void setGMSplashAdLoadCallback(GMSplashAdLoadCallback callback) {
        mGMSplashAdLoadCallback = callback;
    }

    public void setGMSplashAdListener(GMSplashAdListener listener) {
        mGMSplashAdListener = listener;
    }

    /**
     * Set the callback and listener before this call. They are read here, and later setter calls
     * do not reach this ad.
     */
    public void loadSplashAd(String adUnitId) {
        mSplashAd = new GMSplashAd();
        mSplashAd.setAdSplashListener(mGMSplashAdListener);
        mSplashAd.loadAd(adUnitId, mGMSplashAdLoadCallback);
    }

    /**
     * This is null until loadSplashAd is called.
     */
    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }
}
