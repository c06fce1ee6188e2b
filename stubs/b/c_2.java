// Stand-in for androidx.core's font-failure runnable (obfuscated lambda): reports the failure reason.
package b;

import androidx.core.provider.FontsContractCompat;

public final class c_2 implements Runnable {
    private final FontsContractCompat.FontRequestCallback cb;
    private final int reason;

    public c_2(Object owner, FontsContractCompat.FontRequestCallback cb, int reason) {
        this.cb = cb;
        this.reason = reason;
    }

    @Override
    public void run() {
        cb.onTypefaceRequestFailed(reason);
    }
}
