package androidx.lifecycle;

/** Stand-in for AndroidX's lifecycle owner: what a lifecycle observer is told about. */
public interface LifecycleOwner {
}
