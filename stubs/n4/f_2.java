package n4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for FirebaseApp: apps k under the lock i; e: follows the background state; h: listeners.
public final class f_2 {
    public static final Object i = new Object();
    public static final Map<String, f_2> k = new HashMap<>();
    public final AtomicBoolean e = new AtomicBoolean();
    public final List<Object> h = new ArrayList<>();
}
