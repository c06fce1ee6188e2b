// Stand-in for appcompat's obfuscated cascading-menu entry.
package m;

public class h_2 {
    public final o_2 b;

    public h_2(o_2 menu) {
        this.b = menu;
    }
}
