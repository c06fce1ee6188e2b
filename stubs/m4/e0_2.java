// Stand-in for the Google Mobile Ads logging utility (not served): writes to logcat under "Ads".
package m4;

import android.util.Log;

public final class e0_2 {
    public static void j(String msg) {
        Log.e("Ads", msg);
    }

    public static void h(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void l(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
