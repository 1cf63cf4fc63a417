package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

// Stand-in for a Material click listener chosen by mode: mode 4 dismisses the dialog it holds.
public final class l_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public l_2(int mode, Object target) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public void onClick(View view) {
        if (a == 4) {
            ((Dialog) b).dismiss();
        }
    }
}
