// Stand-in for appcompat's obfuscated cascading-menu entry.
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public class h_2 {
    public final MenuBuilder b;

    public h_2(MenuBuilder menu) {
        this.b = menu;
    }
}
