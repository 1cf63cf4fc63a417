package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import m1.a_2;
import m1.f_2;
import m1.g_2;

// Stand-in for SwipeRefreshLayout: a pull from the content's top past the trigger distance refreshes.
public class SwipeRefreshLayout extends FrameLayout {
    public Object i;
    public boolean j;
    public boolean L;
    public final AnimationDrawable G = new AnimationDrawable();
    public int u;
    public final a_2 A;
    public Animation I;
    private final float trigger = 64 * getResources().getDisplayMetrics().density;
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable spinner = new ShapeDrawable(new OvalShape());
        spinner.getPaint().setColor(0xFF1E88E5);
        G.addFrame(spinner, 100);
        A = new a_2(context);
        A.setImageDrawable(G);
        A.setVisibility(GONE);
        addView(A, new LayoutParams((int) trigger / 2, (int) trigger / 2, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(Object listener) {
        i = listener;
    }

    public void setRefreshing(boolean refreshing) {
        refresh(refreshing, false);
    }

    public void l() {
        A.clearAnimation();
        G.stop();
        A.setVisibility(GONE);
        A.setTranslationY(0);
        u = A.getTop();
    }

    private void refresh(boolean refreshing, boolean notify) {
        if (j != refreshing) {
            j = refreshing;
            L = notify;
            A.setVisibility(VISIBLE);
            animate(new f_2(this, 0), new g_2(this, refreshing ? 0 : 1));
        }
    }

    private void animate(Animation.AnimationListener listener, Animation animation) {
        A.h = listener;
        A.clearAnimation();
        I = animation;
        I.setDuration(150L);
        A.startAnimation(I);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        }
        // The content checked is always child 1, with the circle as child 0; the library instead
        // searches for the first child that is not the circle.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() > startY + slop && !j
                && !getChildAt(1).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw distance from the down point is compared with the trigger, whereas the library
        // halves it and measures from past the touch slop.
        float pulled = event.getY() - startY;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float progress = Math.max(0, Math.min(1, pulled / trigger));
            A.setVisibility(VISIBLE);
            A.setScaleX(progress);
            A.setScaleY(progress);
            A.setTranslationY(progress * trigger);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (pulled > trigger) {
                refresh(true, true);
            } else {
                animate(new f_2(this, 1), new g_2(this, 2));
            }
        }
        return !j;
    }
}
