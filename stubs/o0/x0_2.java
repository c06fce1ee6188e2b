// Stand-in for androidx core's package-private WindowInsetsCompat builder impl for API 30+.
package o0;

import androidx.core.view.WindowInsetsCompat;

public class x0_2 extends w0_2 {
    public x0_2() {
    }

    public x0_2(WindowInsetsCompat seed) {
        super(seed);
    }
}
