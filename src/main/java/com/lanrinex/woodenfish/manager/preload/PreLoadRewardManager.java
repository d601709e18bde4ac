/*
 * Fixes a rewarded ad's unit id, orientation and load callback at construction, so loadAd can be
 * called again to fetch a fresh ad with the same settings. show passes straight to the inner
 * AdRewardManager, which ignores the call until an ad is ready.
 */
package com.lanrinex.woodenfish.manager.preload;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.lanrinex.woodenfish.manager.AdRewardManager;

/**
 * Keeps one rewarded ad loaded ahead of time, to be shown when the user asks for it.
 */
public class PreLoadRewardManager {
    private final AdRewardManager mAdRewardManager = new AdRewardManager();
    private final String mAdUnitId;
    private final int mOrientation;
    private final GMRewardedAdLoadCallback mLoadCallback;

    public PreLoadRewardManager(Activity activity, String adUnitId, int orientation, GMRewardedAdLoadCallback loadCallback) {
        mAdUnitId = adUnitId;
        mOrientation = orientation;
        mLoadCallback = loadCallback;
    }

    /**
     * Each call replaces the held ad, even one that is loaded and not yet shown.
     */
    public void loadAd() {
        mAdRewardManager.loadAdWithCallback(mAdUnitId, mOrientation, mLoadCallback);
    }

    public void show(Activity activity, GMRewardedAdListener listener, GMRewardedAdListener playAgainListener) {
        mAdRewardManager.showRewardAd(activity, listener, playAgainListener);
    }
}
