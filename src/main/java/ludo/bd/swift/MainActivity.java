/*
 * Wraps the game's website in a WebView and replaces the back button with a fixed map from page to
 * page. onCreate stops early and closes when a default proxy is set. Otherwise it sets up the
 * WebView and its clients, builds a loading dialog, asks for missing media and notification
 * permissions, and begins tracking connectivity. The callback classes receive this activity, so
 * the public fields webView, swipeRefreshLayout, online and loadingDialog are state shared with
 * them. A pending file-chooser callback is answered and then cleared in onActivityResult.
 */
package ludo.bd.swift;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.c_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b0.f_2;

import callbacks.AppChromeClient;
import callbacks.AppWebClient;
import callbacks.CancelClickListener;
import callbacks.MainRefreshListener;
import callbacks.PermissionRationaleListener;
import callbacks.PositiveClickListener;

import com.onesignal.c4_2;

import e.b_2;

import g.g_2;
import g.k_2;
import g.l_2;
import g.o_2;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends o_2 {
    public static final int ZERO = 0;
    public WebView webView;
    /**
     * Pending file-chooser callback. onActivityResult answers it only for request code 1, then
     * sets it back to null.
     */
    public ValueCallback filePathCallback;
    /**
     * In the shown code this changes only on the pre-API-24 path of onCreate, which sets it false
     * when the offline page is loaded.
     */
    public boolean online = true;
    public String homeUrl = "https://game.example/main.php";
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only when the callback is registered on API 24+, so it stays null on older devices and
     * when onCreate exits early.
     */
    public y1.e_2 networkCallback;

    public l_2 loadingDialog;
    // Launcher for the runtime permission request
    public final c_2 permissionLauncher =
            r.c("activity_rq#" + q.getAndIncrement(), this, new b_2(), new MainRefreshListener(this));

    public boolean permissionChecked = false;

    // Called when the exit dialog is confirmed
    public static void confirmExit(MainActivity activity, l_2 dialog) {
        dialog.dismiss();
        activity.superOnBackPressed();
    }

    // Each page leads back to a fixed page; the start pages ask before leaving
    @Override
    public final void onBackPressed() {
        // String.valueOf turns a null URL into the text "null", which matches no rule, so before
        // any page loads the code falls through to history or default back handling.
        String url = String.valueOf(webView.getUrl());
        // Matching is exact, so a URL with a different query or slash falls through to history;
        // for example, plain profile.php is not listed and uses goBack.
        if (url.equals("https://game.example/join.php")
                || url.equals("https://game.example/upload_screenshot.php")) {
            webView.loadUrl("https://game.example/ludomatch.php");
        } else if (url.equals("https://game.example/ludomatch.php")) {
            webView.loadUrl("https://game.example");
        } else if (url.equals("https://game.example/editprofile.php")) {
            webView.loadUrl("https://game.example/profile.php");
        } else if (url.equals("https://game.example/profile.php?nav=me")) {
            webView.loadUrl("https://game.example/index.php?nav=play");
        } else if (url.equals("https://game.example/mywallet.php")) {
            webView.loadUrl("https://game.example");
        } else if (url.equals("https://game.example/mywallet2.php")) {
            webView.loadUrl("https://game.example/profile.php");
        } else if (url.equals("https://game.example/mywallet/transactions.php")
                || url.equals("https://game.example/mywallet/withdraw.php")
                || url.equals("https://game.example/mywallet/deposit.php")
                || url.equals("https://game.example/mywallet/winningtogaming.php")) {
            webView.loadUrl("https://game.example/mywallet.php");
        } else if (url.contains("https://game.example/singup.php")) {
            webView.loadUrl("https://game.example/login.php");
        } else if (url.equals("https://game.example/admin.php?nav=chat")) {
            webView.loadUrl("https://game.example/index.php?nav=play");
        } else if (url.equals("https://game.example")
                || url.equals("https://game.example/")
                || url.equals("https://game.example/login.php?type=jordan")
                || url.equals("https://game.example/login.php?type=jordan/#")
                || url.equals("https://game.example/index.php")
                || url.equals("https://game.example/#")
                || url.equals("https://game.example/index.php/#")) {
            k_2 exitDialogBuilder = new k_2(this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_custom_style, null);
            // The inflated view is handed to the builder before a() creates the dialog, and its
            // buttons are wired to that same view object afterwards.
            g_2 exitDialogAlert = exitDialogBuilder.i;
            exitDialogAlert.p = dialogView;
            exitDialogAlert.o = Resources.ID_NULL;
            l_2 exitDialog = exitDialogBuilder.a();
            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            TextView dialogMessage = dialogView.findViewById(R.id.dialogMessage);
            Button positiveButton = dialogView.findViewById(R.id.positiveButton);
            Button negativeButton = dialogView.findViewById(R.id.negativeButton);
            positiveButton.setOnClickListener(new PositiveClickListener(this, exitDialog));
            negativeButton.setOnClickListener(new com.google.android.material.datepicker.l_2(4, exitDialog));
            exitDialog.show();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean proxySet = false;
        // getDefaultProxy exists only from API 23, so on older devices proxySet stays false and
        // the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ProxyInfo proxyInfo = connectivityManager.getDefaultProxy();
            proxySet = proxyInfo != null && proxyInfo.getHost() != null;
        }

        if (proxySet) {
            Toast.makeText(this, "Proxy detected", Toast.LENGTH_LONG).show();
            // Returning right after finish skips all setup, so onDestroy later sees
            // networkCallback still null.
            finish();
            return;
        }
        // Repeats the calls made in ApplicationClass, passing this activity instead of the
        // application.
        c4_2.A(this);
        c4_2.R("YOUR_ONESIGNAL_APP_ID");
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript, file access and multiple windows are enabled before the clients are attached
        // and the first URL is loaded.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(true);
        webView.setWebChromeClient(new AppChromeClient(this));
        webView.setWebViewClient(new AppWebClient(this));

        webView.loadUrl(homeUrl);
        // The loading dialog is built here but not shown in this method.
        k_2 loadingDialogBuilder = new k_2(this);
        g_2 loadingDialogAlert = loadingDialogBuilder.i;
        loadingDialogAlert.k = false;
        loadingDialogAlert.p = null;
        loadingDialogAlert.o = R.layout.loading_dialog;
        loadingDialog = loadingDialogBuilder.a();

        // Pull-to-refresh is handled by a MainRefreshListener holding this activity; m1.f_2 later
        // reads its activity field to reload the page.
        swipeRefreshLayout.setOnRefreshListener(new MainRefreshListener(this));

        List<String> permissions = new ArrayList<>();
        String[] permissionArray = new String[]{};

        // API 33+ asks for media images and notifications, API 23 to 32 for external storage, and
        // below 23 the array stays empty, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.POST_NOTIFICATIONS",
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionArray = new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
            };
        }

        for (String permission : permissionArray) {
            // Only missing permissions are requested.
            if (f_2.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }

        // For example, on API 33 with images granted and notifications not granted, the list holds
        // only POST_NOTIFICATIONS, and that single permission goes on to the rationale check.
        if (!permissions.isEmpty()) {
            String[] missingPermissions = permissions.toArray(new String[0]);
            boolean shouldShowRationale = false;
            for (String permission : missingPermissions) {
                // One permission that needs a rationale is enough to show the explanation dialog
                // for the whole missing set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission)) {
                    shouldShowRationale = true;
                    break;
                }
            }

            // YES hands the same missing array to PermissionRationaleListener; the dialog cannot
            // be cancelled by other means.
            if (shouldShowRationale) {
                k_2 alertDialogBuilder = new k_2(this);
                g_2 alertDialogAlert = alertDialogBuilder.i;
                alertDialogAlert.f = "Please allow all permissions";
                alertDialogAlert.k = false;
                alertDialogAlert.g = "YES";
                alertDialogAlert.h = new PermissionRationaleListener(this, missingPermissions);
                alertDialogAlert.i = "NO";
                alertDialogAlert.j = new CancelClickListener();
                alertDialogBuilder.a().show();
            } else {
                // Requests the permissions at once; the result goes to the MainRefreshListener
                // that the launcher was registered with.
                permissionLauncher.C1(missingPermissions);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The callback is kept in a field so onDestroy can unregister it.
            connectivityManager.registerDefaultNetworkCallback(networkCallback = new y1.e_2(1, this));
        } else {
            // On older devices connectivity is checked once here, with no later updates; below API
            // 23 capabilities stays null, so the offline page is always loaded.
            NetworkCapabilities capabilities = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            }
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                online = true;
                webView.reload();
            } else {
                online = false;
                webView.loadUrl("file:///android_asset/offline.html");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a registered callback is unregistered, which happens only on API 24+, where
        // getSystemService(Class) is also available.
        if (networkCallback != null) {
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are built only for request code 1 while a callback is pending; other codes go
        // straight to the superclass.
        if (requestCode == 1 && this.filePathCallback != null) {
            Uri[] results = null;

            // A cancelled pick or missing data leaves results null, and the callback still
            // receives that null. For example, picking three files through ClipData gives an array
            // of three URIs.
            if (data != null && resultCode == RESULT_OK) {
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    results = new Uri[count];

                    for (int i = 0; i < count; ++i) {
                        results[i] = data.getClipData().getItemAt(i).getUri();
                    }
                } else if (data.getData() != null) {
                    results = new Uri[] { data.getData() };
                }
            }

            filePathCallback.onReceiveValue(results);
            // Clearing the callback stops a later result from answering the same chooser twice.
            filePathCallback = null;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets confirmExit reach the base back handling directly, skipping this class's URL mapping.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
