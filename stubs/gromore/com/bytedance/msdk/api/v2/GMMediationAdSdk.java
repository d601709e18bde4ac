/*
 * Stand-in for the GroMore ad SDK, which no registry serves: only the types and members the app
 * uses. It fills no real ad: a load reports success on the main thread, and a show reports the ad
 * shown and then its ordinary end.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GMMediationAdSdk {
    /** Where the stand-in reports its loads, as the SDK does. */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initialize(Context context, String appId) {
        Log.d("GMMediationAdSdk", "stand-in initialised for " + appId);
    }
}
