package e;

import android.app.Activity;

// Stand-in for AndroidX's RequestMultiplePermissions contract: asks the activity for the permissions.
public final class b_2 {
    public void a(Activity activity, int requestCode, Object permissions) {
        // Always requests, whereas AndroidX skips the request when every permission is already
        // granted.
        activity.requestPermissions((String[]) permissions, requestCode);
    }
}
