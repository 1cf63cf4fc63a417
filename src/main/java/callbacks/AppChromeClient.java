/*
 * Parks the WebView's file callback on MainActivity and starts the chooser intent that WebView
 * builds, under request code 1.
 */
package callbacks;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ludo.bd.swift.MainActivity;

// Opens a picker for a page's file input; MainActivity.onActivityResult answers the callback.
public final class AppChromeClient extends WebChromeClient {
    private final MainActivity activity;

    public AppChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // A later chooser overwrites this field, so only the newest callback is answered.
        activity.filePathCallback = callback;
        activity.startActivityForResult(params.createIntent(), 1);
        // Returning true promises WebView an answer through the callback.
        return true;
    }
}
