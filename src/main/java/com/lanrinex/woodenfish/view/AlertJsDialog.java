/*
 * Builds the unlock dialog from its layout over a custom background. Close only dismisses it.
 * Confirm dismisses it, then loads a fresh rewarded ad and shows it to the caller's listeners once
 * the ad is cached. A failed load does nothing, so the user sees no ad and the listeners hear
 * nothing.
 */
package com.lanrinex.woodenfish.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.lanrinex.woodenfish.R;
import com.lanrinex.woodenfish.manager.AdRewardManager;

/**
 * The unlock dialog: its confirm shows a rewarded ad to the listeners given.
 */
public class AlertJsDialog {

    public static void showJSDialog(Activity activity, GMRewardedAdListener listener, GMRewardedAdListener playAgainListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_dialog_jiesuo, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        view.findViewById(R.id.iv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            // A new manager for each confirm, so each press loads its own ad; the callback below
            // refers to it until the ad is cached.
            AdRewardManager adRewardManager = new AdRewardManager();
            // 2 is the orientation MainActivity's rewarded ads are loaded with.
            adRewardManager.loadAdWithCallback("YOUR_REWARD_AD_UNIT_ID", 2, new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                }

                @Override
                public void onRewardVideoCached() {
                    // Showing waits for onRewardVideoCached rather than onRewardVideoAdLoad, and
                    // showRewardAd still checks isReady and returns quietly if the ad is not
                    // ready.
                    adRewardManager.showRewardAd(activity, listener, playAgainListener);
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                }
            });
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
    }
}
