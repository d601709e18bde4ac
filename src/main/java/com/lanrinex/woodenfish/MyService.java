/*
 * Runs taps automatically for a client that binds to it. onBind reads the sound, interval and
 * starting count from the binding intent and schedules the first tap; each tap then plays the
 * sound, adds one, reports the count and schedules the next, until onUnbind removes the pending
 * tap. Everything runs on the main looper, so the callback may touch views directly. Clients reach
 * the service through Binder.getService and attach a Callback afterwards, so taps before that are
 * counted but not reported.
 */
package com.lanrinex.woodenfish;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Auto mode: once bound, taps by itself every "time" seconds, playing the "voice" sound and
 * counting on from "count", and reports each count through the callback. It stops when unbound.
 */
public class MyService extends Service {
    private int voice;
    private float time;
    private int count;
    private Callback callback;
    private MediaPlayer mMediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tap = new Runnable() {
        @Override
        public void run() {
            // Each tap gets a fresh player, and the previous one is released first, so at most one
            // is held.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = MediaPlayer.create(MyService.this, voice);
            mMediaPlayer.start();
            count++;
            if (callback != null) {
                callback.onDataChange(String.valueOf(count));
            }
            // Seconds to milliseconds, truncated: 0.7 gives 700 ms, 1 gives 1000.
            handler.postDelayed(this, (long) (time * 1000));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        voice = intent.getIntExtra("voice", R.raw.muyu_01);
        time = intent.getFloatExtra("time", 1);
        count = intent.getIntExtra("count", 0);
        handler.postDelayed(tap, (long) (time * 1000));
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Removing the pending tap ends the chain, because each tap only schedules the next.
        handler.removeCallbacks(tap);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        return false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public class Binder extends android.os.Binder {
        public MyService getService() {
            return MyService.this;
        }
    }

    public interface Callback {
        void onDataChange(String data);
    }
}
