// Stand-in for the Google Mobile Ads logger: writes to logcat under "Ads".
package m4;

import android.util.Log;

public final class Logger {
    public static void warn(String msg) {
        Log.w("Ads", msg);
    }

    public static void debug(String msg) {
        Log.d("Ads", msg);
    }

    public static void error(String msg) {
        Log.e("Ads", msg);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
