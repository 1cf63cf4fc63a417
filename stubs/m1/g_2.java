/*
 * Start values are taken at construction; from scale 0.4, mode 1 reaches 0.2 halfway.
 */
package m1;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Stand-in for SwipeRefreshLayout's circle animations: mode 0 scales in, 1 scales away, 2 moves back up.
public final class g_2 extends Animation {
    public final int a;
    public final SwipeRefreshLayout b;
    private final float from;

    public g_2(SwipeRefreshLayout layout, int mode) {
        this.a = mode;
        this.b = layout;
        this.from = mode == 2 ? layout.A.getTranslationY() : layout.A.getScaleX();
    }

    @Override
    protected void applyTransformation(float time, Transformation transformation) {
        if (a == 2) {
            b.A.setTranslationY(from * (1 - time));
        } else {
            float scale = from + ((a == 0 ? 1 : 0) - from) * time;
            b.A.setScaleX(scale);
            b.A.setScaleY(scale);
        }
    }
}
