// Stand-in for an obfuscated receiver-registration helper for API 33+: registers exported, since the
// Play Store broadcasts from another app.
package v1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class a_2 {
    public static void r(Context ctx, BroadcastReceiver rcv, IntentFilter f) {
        ctx.registerReceiver(rcv, f, Context.RECEIVER_EXPORTED);
    }
}
