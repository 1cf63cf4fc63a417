/*
 * Any permission result, granted or refused, marks MainActivity.permissionChecked; the grants
 * passed in are never looked at.
 */
package callbacks;

import androidx.activity.result.b_2;

import ludo.bd.swift.MainActivity;

// The swipe layout's listener (m1.f_2 reloads its activity) and the permission launcher's callback.
public final class MainRefreshListener implements b_2 {
    public final MainActivity activity;

    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object grants) {
        activity.permissionChecked = true;
    }
}
