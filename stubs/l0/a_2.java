// Stand-in for androidx.core's typeface-delivery runnable (obfuscated lambda): hands over the typeface.
package l0;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class a_2 implements Runnable {
    private final FontsContractCompat.FontRequestCallback cb;
    private final Typeface tf;

    public a_2(Object owner, FontsContractCompat.FontRequestCallback cb, Typeface tf, int kind) {
        this.cb = cb;
        this.tf = tf;
    }

    @Override
    public void run() {
        cb.onTypefaceRetrieved(tf);
    }
}
