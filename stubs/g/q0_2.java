// Stand-in for Play Billing's log transport (obfuscated name; datatransport is not served): keeps and
// logs each entry, sends nothing.
package g;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class q0_2 {
    public final List<p5.p2_2> sent = new ArrayList<>();

    public q0_2(Context ctx) {
    }

    public void f(p5.p2_2 entry) {
        sent.add(entry);
        Log.v("BillingLogger", "Logged: " + entry);
    }
}
