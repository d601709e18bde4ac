/*
 * Stand-in for the GroMore ad SDK, which no registry serves: only the types and members the app
 * uses. It fills no real ad: a load reports success on the main thread, and a show reports the ad
 * shown and then its ordinary end.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMRewardAd {
    private GMRewardedAdListener listener;
    private boolean ready;

    /** The orientation goes to the ad network with the request; the stand-in requests nothing. */
    public void loadAd(String adUnitId, int orientation, GMRewardedAdLoadCallback callback) {
        GMMediationAdSdk.MAIN.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in never offers a second video, so this listener is kept but never called. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        ready = false;
        listener.onRewardedAdShow();
        listener.onRewardVerify(new RewardItem());
        listener.onVideoComplete();
        listener.onRewardedAdClosed();
    }
}
