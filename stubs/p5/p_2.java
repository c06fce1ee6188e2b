// Stand-in for Play Billing's BillingHelper (obfuscated name): warning log.
package p5;

import android.util.Log;

public final class p_2 {
    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }
}
