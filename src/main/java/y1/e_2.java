/*
 * Each change runs on the UI thread, where WebView must be driven, and the online flag shared with
 * MainActivity makes a repeated report load nothing.
 */
package y1;

import android.net.ConnectivityManager;
import android.net.Network;

import ludo.bd.swift.MainActivity;

// The default-network callback; mode 1 is MainActivity's: offline page when lost, the site when back.
public final class e_2 extends ConnectivityManager.NetworkCallback {
    private final MainActivity activity;

    /**
     * mode is never read; target must be a MainActivity or the cast throws ClassCastException.
     */
    public e_2(int mode, Object target) {
        this.activity = (MainActivity) target;
    }

    @Override
    public void onAvailable(Network network) {
        show(true);
    }

    @Override
    public void onLost(Network network) {
        show(false);
    }

    private void show(boolean online) {
        activity.runOnUiThread(() -> {
            // Example: two onLost calls in a row load offline.html only once.
            if (activity.online != online) {
                activity.online = online;
                activity.webView.loadUrl(online ? activity.homeUrl : "file:///android_asset/offline.html");
            }
        });
    }
}
