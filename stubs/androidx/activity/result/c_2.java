/*
 * C1 passes the contract its activity and request code, never the callback.
 */
package androidx.activity.result;

import android.app.Activity;

import e.b_2;

// Stand-in for AndroidX's ActivityResultLauncher: C1 launches its contract under its request code.
public final class c_2 {
    private final Activity activity;
    private final int requestCode;
    private final b_2 contract;
    final androidx.activity.result.b_2 callback;

    c_2(Activity activity, int requestCode, b_2 contract, androidx.activity.result.b_2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void C1(Object input) {
        contract.a(activity, requestCode, input);
    }
}
