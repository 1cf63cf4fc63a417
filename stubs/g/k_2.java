package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

// Stand-in for AppCompat's AlertDialog.Builder: a() makes the dialog from the parameters in i.
public final class k_2 {
    private final Context context;
    public final g_2 i = new g_2();

    public k_2(Context context) {
        this.context = context;
    }

    /**
     * Applies only the message, buttons, cancelability and view; AppCompat's builder also applies
     * the title, items and listeners.
     */
    public l_2 a() {
        l_2 dialog = new l_2(context);
        dialog.setMessage(i.f);
        if (i.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, i.g, i.h);
        }
        if (i.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, i.i, i.j);
        }
        dialog.setCancelable(i.k);
        if (i.p != null) {
            dialog.setView(i.p);
        } else if (i.o != 0) {
            dialog.setView(LayoutInflater.from(context).inflate(i.o, null));
        }
        return dialog;
    }
}
