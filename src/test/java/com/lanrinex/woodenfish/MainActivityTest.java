/*
 * Robolectric tests of the main screen, covering taps and their saved total, ads for non-members,
 * locked choices and the unlock dialog, members' settings, auto mode through MyService, background
 * chants and the drawer's links. Each test starts MainActivity afresh with start(), acts by
 * clicking views, and reads results from views, shared preferences, MainActivity's log lines and
 * Robolectric's shadows. Posted work runs only when a test idles the main looper, so helpers such
 * as tap idle after acting.
 */
package com.lanrinex.woodenfish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // The host's part: Robolectric's MediaPlayer needs to be told each sound's media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Idling runs the work posted during setup before the test reads the screen.
        shadowOf(getMainLooper()).idle();
    }

    private static SharedPreferences prefs(String name) {
        // Opens the same private preference files the app uses, by name.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void becomeMember() {
        // commit writes synchronously, so the member state is in place before start() builds the
        // activity.
        prefs("member").edit().putInt("level", 1).putString("username", "善财").putString("userId", "10001").commit();
    }

    private String count() {
        return ((TextView) main.findViewById(R.id.tv_count)).getText().toString();
    }

    private int counted() {
        // Drops the "累计功德:" label and parses the rest, for example 105 from "累计功德:105".
        return Integer.parseInt(count().substring("累计功德:".length()));
    }

    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            main.findViewById(R.id.layout_woodenfish).performClick();
        }
        // A single idle after the whole batch runs whatever the taps posted.
        shadowOf(getMainLooper()).idle();
    }

    private View popup(int opener) {
        main.findViewById(opener).performClick();
        // The latest popup window is the one the click just opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** Binds the item at position as RecyclerView would, and clicks it. */
    private static void clickItem(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder of view type 0 bound to the position stands in for the child RecyclerView
        // would show there.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    private static long shown(String event) {
        // Counts log lines equal to the event name exactly, not ones merely containing it.
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(l -> l.msg.equals(event)).count();
    }

    private MediaPlayer chant() throws Exception {
        // The background chant player is a private field, so reflection reads it.
        Field field = MainActivity.class.getDeclaredField("mMediaPlayer_bg");
        field.setAccessible(true);
        return (MediaPlayer) field.get(main);
    }

    private static int createdFrom(android.graphics.drawable.Drawable drawable) {
        // The resource id Robolectric recorded when the drawable was loaded, which tells which
        // image a view shows.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void tapsCountAndTheHundredthIsSavedAndComesBackAfterRestart() {
        start();
        assertEquals("累计功德:0", count());
        tap(1);
        assertEquals("累计功德:1", count());
        tap(99);
        assertEquals("累计功德:100", count());
        // The hundredth tap writes the total under "gdallcount" at once; the restart then checks
        // that the five later taps were kept too.
        assertEquals(100, prefs("user").getInt("gdallcount", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_bw).getVisibility());
        // Three seconds let whatever the hundredth tap scheduled run out before more taps.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(5);
        // Tearing the activity down fully means the next start() sees only what was saved.
        controller.pause().stop().destroy();

        start();
        assertEquals("累计功德:105", count());
    }

    @Test
    public void nonMembersFiftiethTapLoadsTheInterstitial() {
        start();
        // The baseline keeps any shows logged during start out of the count.
        long atStart = shown("onInterstitialFullShow");
        // 49 taps log no show; the 50th tap, for a total of 50, logs exactly one.
        tap(49);
        assertEquals(atStart, shown("onInterstitialFullShow"));
        tap(1);
        assertEquals(atStart + 1, shown("onInterstitialFullShow"));
    }

    @Test
    public void lockedChoicesOpenTheUnlockDialogWhoseAdRewardsTheListener() {
        start();
        View settings = popup(R.id.iv_setting);
        int[] lists = {R.id.rv_voice, R.id.rv_muyu, R.id.rv_bg};
        for (int list : lists) {
            // Position 1 in each of the three lists is locked for a non-member, so the click opens
            // the unlock dialog instead of applying the choice.
            clickItem(settings.findViewById(list), 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.iv_close).performClick();
            assertFalse(dialog.isShowing());
            // Reset so the next list's click is checked against its own dialog.
            ShadowDialog.reset();
        }
        // None of the closed dialogs changed the fish image: it still comes from large_my.
        assertEquals(R.drawable.large_my, createdFrom(((android.widget.ImageView) main.findViewById(R.id.iv_large)).getDrawable()));

        clickItem(settings.findViewById(R.id.rv_muyu), 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_sure).performClick();
        // Confirm loads and shows a rewarded ad; idling lets its callbacks run, and each of the
        // two reward events is logged once.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, shown("onRewardVerify=="));
        assertEquals(1, shown("onRewardedAdClosed=="));
    }

    @Test
    public void membersChoicesTakeEffect() {
        becomeMember();
        start();
        View settings = popup(R.id.iv_setting);
        // For a member, position 2 in the fish list applies at once and the large image switches
        // to large_mu.
        clickItem(settings.findViewById(R.id.rv_muyu), 2);
        assertEquals(R.drawable.large_mu, createdFrom(((android.widget.ImageView) main.findViewById(R.id.iv_large)).getDrawable()));
        clickItem(settings.findViewById(R.id.rv_bg), 1);
        assertEquals(R.drawable.fo1, createdFrom(main.findViewById(R.id.layout_bg).getBackground()));
        // No unlock dialog appeared for either choice.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Runs the main looper's tasks one at a time for ms of its clock. Robolectric moves its clock
     * to draw each frame, so with automatic taps as frequent as their animations are long,
     * idle() and idleFor() would never run out of frames.
     */
    private static void runFor(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        // Stops at an empty queue, where the next time reads 0, or at the first task due after
        // end, which stays queued for the next call.
        for (long next; (next = shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis()) != 0 && next <= end; ) {
            shadowOf(getMainLooper()).runOneTask();
        }
    }

    @Test
    public void autoModeCountsThroughMyServiceAtTheChosenInterval() {
        start();
        tap(3);
        View settings = popup(R.id.iv_setting);
        settings.findViewById(R.id.btn_zd).performClick();
        // Two automatic taps land within 2.1 s, taking the count from 3 to 5.
        runFor(2100);
        assertEquals("累计功德:5", count());

        ((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(10);
        // Progress 10 shows an interval of 0.7 seconds.
        assertEquals("间隔时间(0.7秒)", ((TextView) settings.findViewById(R.id.tv_time)).getText().toString());
        runFor(2200);
        // Three more taps in 2.2 s fit a 0.7 s interval, near 700, 1400 and 2100 ms, so 5 becomes
        // 8.
        assertEquals("累计功德:8", count());

        settings.findViewById(R.id.btn_sd).performClick();
        // Manual mode stops the automatic taps: five seconds pass with the count unchanged and
        // iv_tp hidden.
        runFor(5000);
        assertEquals("累计功德:8", count());
        assertEquals(View.GONE, main.findViewById(R.id.iv_tp).getVisibility());
    }

    @Test
    @Config(qualifiers = "de")
    public void sliderSetsTheIntervalWhereTheDecimalSeparatorIsAComma() {
        start();
        View settings = popup(R.id.iv_setting);
        ((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(10);
        // The label keeps a point under a German locale, where formatting with the default locale
        // would write 0,7.
        assertEquals("间隔时间(0.7秒)", ((TextView) settings.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void lockedChantPlaysAfterTheRewardedAdAndTheSwitchStopsIt() throws Exception {
        start();
        View chants = popup(R.id.iv_bgyx);
        chants.findViewById(R.id.iv_gyxz).performClick();
        shadowOf(getMainLooper()).idle();
        // This chant is locked, so choosing it goes through the rewarded ad; after idling, the
        // choice is saved as bgmusic2 and the chant plays on a loop.
        assertTrue(prefs("user_bgmusic").getBoolean("bgmusic2", false));
        MediaPlayer player = chant();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(R.raw.ganyinzou, shadowOf(player).getSourceResId());

        main.findViewById(R.id.iv_switch).performClick();
        // The switch stops the chant and clears the field.
        assertNull(chant());
        assertFalse(player.isPlaying());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        start();
        // Robolectric draws nothing, so the drawer starts sliding open but never gets there.
        List<Integer> drawerStates = new ArrayList<>();
        ((DrawerLayout) main.findViewById(R.id.drawlayout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        main.findViewById(R.id.iv_shang).performClick();
        assertEquals(List.of(DrawerLayout.STATE_SETTLING), drawerStates);

        main.findViewById(R.id.layout_yinsi).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyAppActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link passes type 2 and the agreement link type 1, which are the values
        // PrivacyAppActivity tells apart.
        assertEquals(2, privacy.getIntExtra("type", 0));
        main.findViewById(R.id.layout_xy).performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));

        main.findViewById(R.id.layout_about).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        // The about intent is replayed into a real AboutActivity to check what it shows.
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("电子木鱼", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // The test build's versionName is 1.0.
        assertEquals("版本 1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        // The back arrow finishes the page.
        assertTrue(page.isFinishing());

        main.findViewById(R.id.iv_tx).performClick();
        assertEquals(MyInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.layout_bs).performClick();
        PopupWindow donation = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(donation.isShowing());
        // The donation popup opens with its donate button present.
        assertNotNull(donation.getContentView().findViewById(R.id.btn_bs));
    }
}
