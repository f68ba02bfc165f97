package logging;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to the platform log under tag Ads. */
public final class AdLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
