package androidx.activity.result;

import android.app.Activity;

import e.b_2;

import java.util.ArrayList;
import java.util.List;

// Stand-in for AndroidX's ActivityResultRegistry: a launcher's request code is its place in the list.
public final class d_2 {
    private final List<c_2> launchers = new ArrayList<>();

    public c_2 c(String key, Object owner, b_2 contract, androidx.activity.result.b_2 callback) {
        c_2 launcher = new c_2((Activity) owner, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public void a(int requestCode, int[] grantResults) {
        // Passes the raw grant codes, whereas AndroidX gives these callbacks a Map of permission
        // to Boolean.
        launchers.get(requestCode).callback.a(grantResults);
    }
}
