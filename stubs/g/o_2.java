package g;

import android.app.Activity;

import androidx.activity.result.d_2;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for AppCompatActivity: an Activity with the result registry r and the counter q for its keys.
public class o_2 extends Activity {
    public final AtomicInteger q = new AtomicInteger();
    public final d_2 r = new d_2();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        r.a(requestCode, grantResults);
    }
}
