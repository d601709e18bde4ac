/*
 * Holds one rewarded ad at a time: each load replaces it, and each show sets both listeners on it
 * just before display.
 */
package com.lanrinex.woodenfish.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Loads a rewarded video ad and shows it, when ready, to the listeners given.
 */
public class AdRewardManager {
    private static final String TAG = "AdRewardManager";
    private GMRewardAd mGMRewardAd;

    public void loadAdWithCallback(String adUnitId, int orientation, GMRewardedAdLoadCallback callback) {
        mGMRewardAd = new GMRewardAd();
        mGMRewardAd.loadAd(adUnitId, orientation, callback);
    }

    public void showRewardAd(Activity activity, GMRewardedAdListener listener, GMRewardedAdListener playAgainListener) {
        // Before any load, or while the ad is still loading, this only logs and returns, and
        // neither listener hears of it.
        if (mGMRewardAd == null || !mGMRewardAd.isReady()) {
            Log.e(TAG, "rewarded ad not ready");
            return;
        }
        // Listeners are set on every show, so a later show may pass different ones.
        mGMRewardAd.setRewardAdListener(listener);
        mGMRewardAd.setRewardPlayAgainListener(playAgainListener);
        mGMRewardAd.showRewardAd(activity);
    }
}
