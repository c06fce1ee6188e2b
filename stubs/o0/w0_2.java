// Stand-in for androidx core's package-private WindowInsetsCompat builder impl for API 29.
package o0;

import androidx.core.view.WindowInsetsCompat;

public class w0_2 extends v0_2 {
    public w0_2() {
    }

    public w0_2(WindowInsetsCompat seed) {
        super(seed);
    }
}
