package g;

import android.app.AlertDialog;
import android.content.Context;

// Stand-in for AppCompat's AlertDialog, on the platform's.
public class l_2 extends AlertDialog {
    public l_2(Context context) {
        super(context);
    }
}
