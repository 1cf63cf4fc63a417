/*
 * Under the lock object f_2.i, a(background) goes through a copy of the values in the map f_2.k.
 * For each entry whose e flag is set, it logs a message and then walks that entry's h collection.
 * Copying the values into an ArrayList means the loop does not iterate the map itself.
 */
package n4;

import android.util.Log;

import androidx.activity.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements u2.b_2 {

    public static final AtomicReference a = new AtomicReference<>();

    @Override
    public final void a(boolean background) {
        synchronized (f_2.i) {
            Iterator it = new ArrayList(f_2.k.values()).iterator();
            while (it.hasNext()) {
                f_2 firebaseApp = (f_2) it.next();
                if (firebaseApp.e.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = firebaseApp.h.iterator();
                    while (it2.hasNext()) {
                        h_2.p(it2.next());
                        throw null;
                    }
                }
            }
        }
    }
}
