// Stand-in for datatransport's MetadataBackendRegistry (obfuscated name; not served): keeps its inputs.
package t3;

import android.content.Context;

public final class f_2 {
    public final Context a;
    public final d_2 b;

    public f_2(Context a, d_2 b) {
        this.a = a;
        this.b = b;
    }
}
