package m1;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

// Stand-in for SwipeRefreshLayout's circle view: h hears each animation the circle starts.
public final class a_2 extends ImageView {
    public Animation.AnimationListener h;

    public a_2(Context context) {
        super(context);
    }

    @Override
    public void startAnimation(Animation animation) {
        animation.setAnimationListener(h);
        super.startAnimation(animation);
    }
}
