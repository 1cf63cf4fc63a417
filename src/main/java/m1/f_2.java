/*
 * Listens for the end of an animation on a SwipeRefreshLayout, with the mode passed to the
 * constructor choosing what follows. In mode 0 it either restarts b.G at full alpha, reloads the
 * MainActivity page through the layout's MainRefreshListener and stops the spinner, or calls
 * b.l(). Any other mode starts a new 150 ms g_2 animation on b.A.
 */
package m1;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.MainRefreshListener;
import ludo.bd.swift.MainActivity;

public final class f_2 implements Animation.AnimationListener {
    public final int a;
    public final SwipeRefreshLayout b;

    public f_2(SwipeRefreshLayout layout, int mode) {
        this.a = mode;
        this.b = layout;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Mode 0 returns after its branch, so it never reaches the default case.
        switch (this.a) {
            case 0:
                if (b.j) {
                    b.G.setAlpha(255);
                    b.G.start();
                    if (b.L && b.i != null) {
                        // Refresh of the main screen: reload the page and stop the spinner
                        MainActivity activity = ((MainRefreshListener) b.i).activity;
                        activity.webView.reload();
                        // Refreshing is turned off right after the reload starts, without waiting
                        // for the page to finish loading.
                        activity.swipeRefreshLayout.setRefreshing(false);
                    }
                    b.u = b.A.getTop();
                } else {
                    b.l();
                }
                return;
            default:
                // The old animation is cleared before the new g_2 (mode 1) starts on b.A, and
                // b.A.h is set to null first.
                b.I = new g_2(b, 1);
                b.I.setDuration(150L);
                b.A.h = null;
                b.A.clearAnimation();
                b.A.startAnimation(b.I);
        }
    }
}
