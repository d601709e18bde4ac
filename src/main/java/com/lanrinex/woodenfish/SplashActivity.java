/*
 * Decides what the launch screen does on each start. If the "user" preferences lack the agreement
 * flag, a non-cancelable terms dialog is shown first; agreeing stores the flag and continues,
 * while exiting ends the process. Continuing means either going straight to MainActivity when
 * Application.isDebug is set, or initializing GMAdManagerHolder and loading a splash ad into
 * mSplashContainer. Every ad outcome except a successful show, a click or a load success ends in
 * goToMainActivity, which finishes this activity.
 */
package com.lanrinex.woodenfish;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.lanrinex.woodenfish.manager.AdSplashManager;
import com.lanrinex.woodenfish.manager.GMAdManagerHolder;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashHalfSizeContainer;
    /**
     * Stays null until loadGMSplashAd runs, which is why the load-success callback checks it
     * before use.
     */
    private AdSplashManager adSplashManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // sdk会通过这个view展示开屏广告
        mSplashContainer = findViewById(R.id.splash_container);

        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashHalfSizeContainer = findViewById(R.id.splash_container_half_size);
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // The key defaults to false, so a fresh install or cleared app data shows the dialog; true
        // means the user already agreed.
        boolean isFirst = preferences.getBoolean("user_private_agree", false);
        if (!isFirst){
            showClauseDialog();
        } else {
            if (!Application.isDebug){
                // 初始化广告管理器
                GMAdManagerHolder.init(this.getApplicationContext());
                // 加载开屏广告
                loadGMSplashAd();
            } else {
                goToMainActivity();
            }
        }
    }

    /*
    * 条款弹窗
    * */
    private void showClauseDialog() {
        final  View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_clause,null);
        Dialog dialog = new AlertDialog.Builder(this).setView(view).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics d = getResources().getDisplayMetrics();//获取屏幕分辨率
        int screenWidth = d.widthPixels;
        // The int division happens before Math.round, so the result is already truncated: 1080 px
        // gives 4320 / 5 = 864, and 1081 px gives 4324 / 5 = 864 as well.
        params.width = Math.round(screenWidth * 4 / 5);
        // The height is a fixed 1300 px whatever the screen height.
        params.height = 1300;
        // With cancel disabled, back and outside touches do nothing, so the dialog only closes
        // through the agree or exit buttons.
        dialog.setCancelable(false);
        // The dialog is already showing, so writing the changed attributes back is what applies
        // the new width and height to its window.
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        //加载本地html内容
        final  WebView mWebView1 = view.findViewById(R.id.webView1);
        mWebView1.loadUrl("file:///android_asset/guide_hink.html");
        //用户协议
        TextView mUserAgree = view.findViewById(R.id.tv_user_agree);
        TextView mPrivacyPolicy =  view.findViewById(R.id.tv_privacy_policy);
        mUserAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PrivacyAppActivity.class);
                // The two links differ only in this "type" extra: 1 for the user agreement, 2 for
                // the privacy policy.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        // 隐私政策
        mPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, PrivacyAppActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        // 同意
        final ImageView mSubmit = view.findViewById(R.id.clause_submit);
        mSubmit.setBackgroundResource(R.drawable.agree);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreferences preferences1 = getSharedPreferences("user",MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences1.edit();
                editor.putBoolean("user_private_agree",true);
                // commit writes synchronously, so the flag is stored before the ad flow or
                // MainActivity starts, and later launches skip the dialog.
                editor.commit();
                if (!Application.isDebug){
                    // 初始化广告管理器
                    GMAdManagerHolder.init(SplashActivity.this.getApplicationContext());
                    // 加载开屏广告
                    loadGMSplashAd();
                } else {
                    goToMainActivity();
                }
            }
        });
        // 退出
        final ImageView mEscape = view.findViewById(R.id.clause_cancel);
        mEscape.setBackgroundResource(R.drawable.disagree);
        mEscape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ending the process here leaves the flag unset, so the dialog appears again on
                // the next launch.
                System.exit(0);
            }
        });
        dialog.show();
    }

    // 跳转至首页
    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so pressing back in
        // MainActivity does not return here.
        finish();
    }

    // 加载广告
    private void loadGMSplashAd() {
        adSplashManager = new AdSplashManager(this, true);
        /*设置开屏广告监听*/
        GMSplashAdListener listener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.e(TAG, "onAdShowFail");
                // A failed show, a skip and a dismissal all continue to the main screen; clicks
                // and shows only log.
                goToMainActivity();
            }

            @Override
            public void onAdSkip() {
                Log.e(TAG, "onAdSkip");
                goToMainActivity();
            }

            @Override
            public void onAdDismiss() {
                Log.e(TAG, "onAdDismiss");
                goToMainActivity();
            }
        };

        // 开屏广告加载回调监听
        GMSplashAdLoadCallback loadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                Log.e(TAG, "onAdLoadTimeout开屏广告请求超时");
                // A timeout or a failed load also leads to the main screen, so the user is not
                // left on the splash layout.
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e(TAG, "AdError开屏广告请求错误");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.d(TAG, "onSplashAdLoadSuccess开屏广告请求成功");
                // When the manager or its ad is null, this callback neither shows anything nor
                // navigates.
                if (adSplashManager != null && adSplashManager.getSplashAd() != null){
                    adSplashManager.getSplashAd().showAd(mSplashContainer);
                }
            }
        };
        // Both callbacks are attached before loadSplashAd starts the request, so its results reach
        // the handlers above.
        adSplashManager.setGMSplashAdLoadCallback(loadCallback);
        adSplashManager.setGMSplashAdListener(listener);
        adSplashManager.loadSplashAd(GMAdManagerHolder.adManagerData.getSplashId());
    }
}
