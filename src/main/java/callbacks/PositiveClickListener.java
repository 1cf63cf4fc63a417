/*
 * Uses a View listener rather than a dialog one, since the exit dialog's buttons are views in its
 * own layout; a click hands the activity and the dialog to MainActivity.confirmExit.
 */
package callbacks;

import android.view.View;

import g.l_2;
import ludo.bd.swift.MainActivity;

// The exit dialog's positive button: leaves the app.
public final class PositiveClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final l_2 dialog;

    public PositiveClickListener(MainActivity activity, l_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MainActivity.confirmExit(activity, dialog);
    }
}
