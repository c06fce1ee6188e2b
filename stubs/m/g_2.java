// Stand-in for appcompat's obfuscated cascading-menu submenu runnable: closes the deeper submenu.
package m;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class g_2 implements Runnable {
    private final h_2 next;

    public g_2(Object owner, h_2 next, MenuItem item, MenuBuilder menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
    }
}
