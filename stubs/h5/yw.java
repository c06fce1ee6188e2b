// Stand-in for Google Mobile Ads' obfuscated shared dispatcher holder (not served).
package h5;

import java.util.concurrent.Executors;

public final class yw {
    public static final xw a = new xw(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    }));
}
