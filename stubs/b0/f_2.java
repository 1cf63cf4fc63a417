package b0;

import android.content.Context;

// Stand-in for AndroidX's ContextCompat: the permission check, 0 when granted.
public final class f_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
