package androidx.lifecycle;

/** Stand-in for AndroidX's lifecycle observer. */
public interface DefaultLifecycleObserver {
    /** Called when the owner is started: for the process, when the app comes to the foreground. */
    void onStart(LifecycleOwner owner);
}
