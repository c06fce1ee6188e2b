/*
 * Writes to Android Log under the "FirebasePerformance" tag, but only while enabled is true.
 * enabled starts false, so nothing is written until a caller turns it on. One instance is created
 * lazily with double-checked locking. Constructing it also creates DefaultHelper.sharedInstance as
 * kind 0 if absent, under DefaultHelper's class lock. The formatted variants use Locale.ENGLISH,
 * so output does not follow the device locale.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public final DefaultHelper backend;
    public boolean enabled = false;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    public static volatile PerfLogger instance;

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public PerfLogger() {
        DefaultHelper helper;
        synchronized (DefaultHelper.class) {
            if (DefaultHelper.sharedInstance == null) {
                DefaultHelper.sharedInstance = new DefaultHelper(0);
            }
            helper = DefaultHelper.sharedInstance;
        }
        this.backend = helper;
    }

    public final void debug(String message) {
        if (this.enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormatted(String message, Object... args) {
        if (this.enabled) {
            // The pattern is formatted only when logging is enabled, so a bad pattern throws only
            // in that state.
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void errorFormatted(String message, Object... args) {
        if (this.enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void infoFormatted(String message, Object... args) {
        if (this.enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormatted(String message, Object... args) {
        if (this.enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }
}
