// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private there).
package l0;

import android.graphics.Typeface;

public final class e_2 {
    public final Typeface a;
    public final int b;

    public e_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
