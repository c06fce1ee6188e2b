// Stand-in for androidx.work's Operation.State.FAILURE (obfuscated name): carries the cause.
package r1;

public class t_2 extends m6.a_2 {
    public final Throwable l;

    public t_2(Throwable l) {
        this.l = l;
    }
}
