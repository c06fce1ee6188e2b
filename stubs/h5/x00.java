// Stand-in for an obfuscated Google Mobile Ads context provider (not served).
package h5;

import android.content.Context;

public final class x00 implements gh1 {
    private final Context context;

    public x00(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object c() {
        return a();
    }
}
