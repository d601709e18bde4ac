/*
 * Wraps the interstitial ad object: each loadAdWithCallback builds a new ad for the given unit id
 * and loads it with the one callback fixed at construction, replacing any earlier ad.
 * getGMInterstitialFullAd hands out the latest one for showing.
 */
package com.lanrinex.woodenfish.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Loads interstitial full-screen ads, each reported to the load callback given.
 */
public class AdInterstitialFullManager {
    private static final String TAG = "AdInterstitialFullManager";
    private final GMInterstitialFullAdLoadCallback mLoadCallback;
    private GMInterstitialFullAd mGMInterstitialFullAd;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        mLoadCallback = loadCallback;
    }

    public void loadAdWithCallback(String adUnitId) {
        mGMInterstitialFullAd = new GMInterstitialFullAd(adUnitId);
        mGMInterstitialFullAd.loadAd(mLoadCallback);
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }

    /**
     * Call only after loadAdWithCallback, because it reads the current ad's unit id.
     */
    public void printShowAdInfo() {
        Log.d(TAG, "interstitial full ad shown: " + mGMInterstitialFullAd.getAdUnitId());
    }
}
