/*
 * Robolectric tests that build a set-up MainActivity, call its callbacks directly rather than
 * through real pages, dialogs or networks, and read the outcomes from shadows; loaded() runs
 * pending main-looper work before any URL is read.
 */
package ludo.bd.swift;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.*;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.*;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The second permission is the one expected to be requested once the first is granted.
     */
    private static final String[] PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"};

    /**
     * setup() runs create, start, resume and visible, so everything the activity does at start has
     * already happened when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String loaded(MainActivity activity) {
        // The 300 ms also lets the swipe circle's 150 ms animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    // The README's start command.
    @Test
    public void startSetsUpPushServiceAndLoadsHome() {
        MainActivity activity = start();
        String url = loaded(activity);
        System.out.println("WebView loaded " + url);
        assertEquals("https://game.example/main.php", url);
        assertEquals("YOUR_ONESIGNAL_APP_ID", com.onesignal.c4_2.appId);
        assertNotNull(activity.loadingDialog);
    }

    @Test
    public void loadingDialogShowsWhileAPageLoads() {
        MainActivity activity = start();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        client.onPageStarted(activity.webView, activity.homeUrl, null);
        assertTrue(activity.loadingDialog.isShowing());
        client.onPageFinished(activity.webView, activity.homeUrl);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void backFollowsTheFixedMapThenHistoryThenDefault() {
        MainActivity activity = start();
        // singup.php is a key of the fixed back map even with a query string, and it maps to
        // login.php.
        activity.webView.loadUrl("https://game.example/singup.php?ref=1");
        activity.onBackPressed();
        assertEquals("https://game.example/login.php", loaded(activity));
        // Once the shadow reports history, back must use goBack once rather than the map.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        // A new WebView has neither a URL nor history, so back falls through to the default, which
        // finishes the activity.
        activity.webView = new WebView(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogLeavesOnYesAndStaysOnNo() {
        for (int button : new int[] {R.id.negativeButton, R.id.positiveButton}) {
            MainActivity activity = start();
            // The site root has no map entry and no history, so back opens the exit dialog.
            activity.webView.loadUrl("https://game.example/");
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(button == R.id.positiveButton, activity.isFinishing());
        }
    }

    @Test
    public void missingPermissionsAreRequestedDirectlyOrAfterTheRationale() {
        // With the first permission granted, only the second is missing and no rationale is due,
        // so it is requested at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0]);
        MainActivity activity = start();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {PERMISSIONS[1]}, request.requestedPermissions);
        // Any answer must set permissionChecked; a grant is enough to show it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.permissionChecked);
        // From here on the second permission wants a rationale, so each start shows the dialog
        // before any request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(PERMISSIONS[1], true);
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            activity = start();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please allow all permissions", shadowOf(dialog).getMessage());
            // Because the dialog is not cancelable, back or an outside tap cannot close it; a
            // button must.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(button).performClick();
            // Runs the looper so that the dismiss the platform posts after a click has taken
            // effect before isShowing is read.
            loaded(activity);
            assertFalse(dialog.isShowing());
            request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, request != null);
        }
    }

    @Test
    public void offlinePageWhileTheNetworkIsLost() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // The first registered callback is taken to be the activity's; if none is registered,
        // next() throws.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        callback.onLost(manager.getActiveNetwork());
        assertEquals("file:///android_asset/offline.html", loaded(activity));
        assertFalse(activity.online);
        callback.onAvailable(manager.getActiveNetwork());
        assertEquals(activity.homeUrl, loaded(activity));
        assertTrue(activity.online);
        controller.destroy();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void proxyEndsTheStart() {
        // Any proxy reported at start must end it: a toast is shown, the activity finishes and no
        // WebView is made.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setProxyForNetwork(null, ProxyInfo.buildDirectProxy("localhost", 8080));
        MainActivity activity = start();
        assertEquals("Proxy detected", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(activity.webView);
    }

    @Test
    public void fileInputIsAnsweredWithThePicks() {
        MainActivity activity = start();
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
        Uri first = Uri.parse("content://pick/1");
        Intent several = new Intent();
        several.setClipData(ClipData.newRawUri("", first));
        several.getClipData().addItem(new ClipData.Item(Uri.EMPTY));
        Intent[] results = {new Intent().setData(first), several, null};
        // There are three answers: one pick in the intent's data, two picks in clip data, and a
        // cancel with no intent, which must give null.
        Uri[][] expected = {{first}, {first, Uri.EMPTY}, null};
        for (int i = 0; i < 3; i++) {
            // Seeded so that a callback which never runs fails both the array check and the null
            // check.
            Uri[][] answer = {{Uri.EMPTY}};
            // Only createIntent is used by the chooser client; the other params return fixed
            // values.
            client.onShowFileChooser(activity.webView, uris -> answer[0] = uris, new WebChromeClient.FileChooserParams() {
                public int getMode() { return MODE_OPEN; }
                public String[] getAcceptTypes() { return null; }
                public boolean isCaptureEnabled() { return false; }
                public CharSequence getTitle() { return null; }
                public String getFilenameHint() { return null; }
                public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
            });
            // The picker must start with request code 1, the same code that is then passed to
            // onActivityResult.
            assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
            activity.onActivityResult(1, results[i] == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, results[i]);
            assertArrayEquals(expected[i], answer[0]);
        }
    }

    @Test
    public void longPullReloadsAndShortPullDoesNot() {
        // At density 1 the trigger is 64 px: a 40 px pull stays under it and a 400 px pull passes
        // it.
        for (int pull : new int[] {40, 400}) {
            MainActivity activity = start();
            SwipeRefreshLayout layout = activity.swipeRefreshLayout;
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            // The small first move stays within touch slop; the second puts the finger pull px
            // below the down point, and the up there gives pulled equal to pull.
            float[] heights = {10, 12, 10 + pull, 10 + pull};
            for (int i = 0; i < actions.length; i++) {
                layout.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, heights[i], 0));
            }
            loaded(activity);
            // Only the long pull refreshes, and that reloads the WebView once.
            assertEquals(pull > 100 ? 1 : 0, shadowOf(activity.webView).getReloadInvocations());
            // Whichever way the pull ended, refreshing must be off and the circle back at scale 0
            // once the looper has run.
            assertFalse(layout.j);
            assertEquals(0f, layout.A.getScaleX(), 0f);
        }
    }

    @Test
    public void backgroundStateReachesOnlyFlaggedApps() {
        // Of the two apps in k, only this one has e set, so exactly one log line is expected.
        n4.f_2 flagged = new n4.f_2();
        flagged.e.set(true);
        n4.f_2.k.put("flagged", flagged);
        n4.f_2.k.put("other", new n4.f_2());
        ShadowLog.clear();
        new n4.c_2().a(true);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseApp").size());
    }
}
