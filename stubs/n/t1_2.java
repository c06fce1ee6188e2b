// Stand-in for appcompat's obfuscated menu hover listener interface.
package n;

import android.view.MenuItem;

public interface t1_2 {
    void c(m.o_2 menu, m.r_2 item);

    void l(m.o_2 menu, MenuItem item);
}
