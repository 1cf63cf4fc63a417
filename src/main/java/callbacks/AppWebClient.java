/*
 * Ties MainActivity's shared loadingDialog to the WebView's page start and finish, so the dialog
 * must exist before the first load.
 */
package callbacks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ludo.bd.swift.MainActivity;

// Shows the loading dialog while a page loads.
public final class AppWebClient extends WebViewClient {
    private final MainActivity activity;

    public AppWebClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingDialog.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A start with no matching finish leaves the dialog showing.
        activity.loadingDialog.dismiss();
    }
}
