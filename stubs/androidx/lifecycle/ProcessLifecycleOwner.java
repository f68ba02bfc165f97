package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's process lifecycle owner. Its observers are started each time the first
 * activity of the app starts after none was started. It attaches itself to the application when
 * that application first adds an observer.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public final Registry registry = new Registry();
    public Application application;
    public int startedActivities;

    /** Holds the observers of the process lifecycle. */
    public final class Registry {
        public final List<DefaultLifecycleObserver> observers = new ArrayList<>();

        public void addObserver(DefaultLifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (application != current) {
                application = current;
                observers.clear();
                startedActivities = 0;
                current.registerActivityLifecycleCallbacks(ProcessLifecycleOwner.this);
            }
            observers.add(observer);
        }
    }

    // Registered after the application's own callbacks, so this runs after its onActivityStarted
    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivities == 1) {
            for (DefaultLifecycleObserver observer : registry.observers) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public void onActivityResumed(Activity activity) { }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override
    public void onActivityDestroyed(Activity activity) { }
}
