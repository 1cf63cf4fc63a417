/*
 * Runs once per app process before any activity: it passes the application and an app ID string to
 * the OneSignal class c4_2, sets two of its static fields to the VERBOSE and NONE values of b4_2,
 * then calls I(false, null).
 */
package ludo.bd.swift;

import android.app.Application;

import com.onesignal.b4_2;
import com.onesignal.c4_2;

public class ApplicationClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        c4_2.A(this);
        c4_2.R("YOUR_ONESIGNAL_APP_ID"); // Your OneSignal App ID

        // Logging setup
        c4_2.g = b4_2.VERBOSE;
        c4_2.f = b4_2.NONE;
        c4_2.I(false, null);
    }
}
