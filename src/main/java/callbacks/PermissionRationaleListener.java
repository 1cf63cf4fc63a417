/*
 * Launches MainActivity's permissionLauncher with the permission array given at construction; the
 * answer arrives later at that launcher's callback.
 */
package callbacks;

import android.content.DialogInterface;

import ludo.bd.swift.MainActivity;

// YES of the rationale dialog: asks for the missing permissions.
public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final String[] permissions;

    public PermissionRationaleListener(MainActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No dismiss is needed here, because the platform dialog closes itself after a button
        // click.
        activity.permissionLauncher.C1(permissions);
    }
}
