package androidx.activity;

// Stand-in for a shrunk AndroidX helper that n4.c_2 hands each listener to; it does nothing.
public final class h_2 {
    public static void p(Object listener) {
    }
}
