package u2;

// Stand-in for the background detector's listener.
public interface b_2 {
    void a(boolean background);
}
