// Stand-in for an obfuscated Google Mobile Ads product (not served): keeps its arguments.
package h5;

import android.content.Context;

public final class rv0 {
    public final Object[] args;

    public rv0(kl0 identity, uw settings, String value, String config, Context context, Object extra, ws0 ws, c5.a_2 clock, t7_2 store) {
        this.args = new Object[] {identity, settings, value, config, context, extra, ws, clock, store};
    }
}
