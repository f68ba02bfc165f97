package androidx.lifecycle;

/** Stand-in for AndroidX's lifecycle observer. */
public interface d_2 {
    /** Called when the owner is started: for the process, when the app comes to the foreground. */
    void c(r_2 owner);
}
