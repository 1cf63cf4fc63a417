/*
 * Dismisses whichever dialog reports the click and asks for nothing, so declining the rationale
 * leaves the permissions unrequested.
 */
package callbacks;

import android.content.DialogInterface;

// NO of the rationale dialog: closes it.
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
