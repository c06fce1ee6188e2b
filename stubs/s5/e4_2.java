// Stand-in for Google Analytics' obfuscated session manager (not served).
package s5;

public class e4_2 {
    public final r2_2 b;

    public e4_2(r2_2 root) {
        this.b = root;
    }

    /** Worker-thread check: every thread counts as the worker here. */
    public void l() {
    }

    /** Initialised check. */
    public void p() {
        r2_2.j(b.h);
    }
}
