package com.onesignal;

import android.content.Context;
import android.util.Log;

// Stand-in for the OneSignal push service: keeps the app id and log levels (g logcat, f alerts) and logs
// the notification prompt at its logcat level. It sends and receives nothing.
public final class c4_2 {
    public static b4_2 g;
    public static b4_2 f;
    public static String appId;

    public static void A(Context context) {
    }

    public static void R(String appId) {
        c4_2.appId = appId;
    }

    public static void I(boolean fallbackToSettings, Object handler) {
        if (g == b4_2.VERBOSE) {
            Log.v("OneSignal", "asked to prompt for notifications");
        }
    }
}
