package analytics;

import android.os.Bundle;
import android.util.Log;

/** The app's analytics wrapper: Firebase Analytics is not part of this build, so events go to the log. */
public class Analytics {
    private static final String TAG = "Analytics";
    private static Analytics instance;

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public static void logEvent(long value, String param, String extra, String eventName) {
        Log.d(TAG, eventName + " value=" + value + " param=" + param + " extra=" + extra);
    }

    public void logEvent(String eventName, Bundle params) {
        Log.d(TAG, eventName + " params=" + params);
    }

    /** Dagger's check for a value handed out by a provider. */
    public static <T> T register(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static Object checkNotNull(Object o) {
        return register(o);
    }
}
