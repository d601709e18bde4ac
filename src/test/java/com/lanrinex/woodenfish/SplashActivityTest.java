package com.lanrinex.woodenfish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.lanrinex.woodenfish.manager.AdSplashManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getBoolean("user_private_agree", false);
    }

    private static void agree() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("user_private_agree", true).commit();
    }

    private static void assertWentToMain(SplashActivity splash) {
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsTermsAndAgreeGoesThroughSplashAdToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = dialog.findViewById(R.id.webView1);
        // The shadow only records the URL the dialog's WebView was asked to load; nothing is
        // rendered.
        assertEquals("file:///android_asset/guide_hink.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(agreed());

        dialog.findViewById(R.id.clause_submit).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(agreed());
        assertWentToMain(splash);
    }

    @Test
    public void termsLinksOpenTheAgreementAndPrivacyPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row pairs a link's view id with the "type" extra it must send, and the row at the
        // same index in pages gives the expected title and asset. For example, i = 1 clicks
        // tv_privacy_policy, expects type 2, then the title 隐私政策 and privacy_policy.html.
        int[][] links = {{R.id.tv_user_agree, 1}, {R.id.tv_privacy_policy, 2}};
        String[][] pages = {{"用户协议", "file:///android_asset/user_agreement.html"},
                {"隐私政策", "file:///android_asset/privacy_policy.html"}};
        for (int i = 0; i < links.length; i++) {
            dialog.findViewById(links[i][0]).performClick();
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(PrivacyAppActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(links[i][1], intent.getIntExtra("type", 0));

            // The captured intent is handed to a new controller so that PrivacyAppActivity reads
            // the same type extra the link sent.
            ActivityController<PrivacyAppActivity> page = Robolectric.buildActivity(PrivacyAppActivity.class, intent).setup();
            assertEquals(pages[i][0], ((TextView) page.get().findViewById(R.id.tv_title)).getText().toString());
            WebView web = page.get().findViewById(R.id.webView);
            assertEquals(pages[i][1], shadowOf(web).getLastLoadedUrl());
            page.get().findViewById(R.id.iv_back).performClick();
            assertTrue(page.get().isFinishing());
        }
        // Reading either document must neither close the dialog nor count as agreement.
        assertTrue(dialog.isShowing());
        assertFalse(agreed());
    }

    @Test
    public void laterLaunchSkipsTheTermsDialog() {
        agree();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric resets the latest dialog between tests, so null here means no dialog was
        // made.
        assertNull(ShadowDialog.getLatestDialog());
        assertWentToMain(splash);
    }

    @Test
    public void splashAdLoadTimeoutGoesOnToMain() throws Exception {
        agree();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // These names must match the private fields in SplashActivity and AdSplashManager. If
        // either field is renamed, this throws NoSuchFieldException.
        Field manager = SplashActivity.class.getDeclaredField("adSplashManager");
        manager.setAccessible(true);
        Field callback = AdSplashManager.class.getDeclaredField("mGMSplashAdLoadCallback");
        callback.setAccessible(true);
        ((GMSplashAdLoadCallback) callback.get(manager.get(splash))).onAdLoadTimeout();
        // Nothing is idled after the timeout, so the splash must start MainActivity during the
        // callback itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
