/*
 * Stand-in for the GroMore ad SDK, which no registry serves: only the types and members the app
 * uses. It fills no real ad: a load reports success on the main thread, and a show reports the ad
 * shown and then its ordinary end.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMSplashAd {
    private GMSplashAdListener listener;

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, GMSplashAdLoadCallback callback) {
        GMMediationAdSdk.MAIN.post(callback::onSplashAdLoadSuccess);
    }

    public void showAd(ViewGroup container) {
        listener.onAdShow();
        listener.onAdDismiss();
    }
}
