package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's process lifecycle owner (A). Its observers (x) are started each time the
 * first activity of the app starts after none was started. It attaches itself to the application
 * when that application first adds an observer.
 */
public final class e0_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final e0_2 A = new e0_2();
    public final Registry x = new Registry();
    public Application application;
    public int startedActivities;

    /** Holds the observers of the process lifecycle. */
    public final class Registry {
        public final List<d_2> observers = new ArrayList<>();

        public void a(d_2 observer) {
            Application current = ActivityThread.currentApplication();
            if (application != current) {
                application = current;
                observers.clear();
                startedActivities = 0;
                current.registerActivityLifecycleCallbacks(e0_2.this);
            }
            observers.add(observer);
        }
    }

    // Registered after the application's own callbacks, so this runs after its onActivityStarted
    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivities == 1) {
            for (d_2 observer : x.observers) {
                observer.c(this);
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
