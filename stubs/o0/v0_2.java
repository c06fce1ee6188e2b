// Stand-in for androidx core's package-private WindowInsetsCompat builder impl for API 20.
package o0;

import androidx.core.view.WindowInsetsCompat;

public class v0_2 {
    public final WindowInsetsCompat insets;

    public v0_2() {
        this(null);
    }

    public v0_2(WindowInsetsCompat seed) {
        this.insets = seed;
    }
}
