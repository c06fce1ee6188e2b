// Stand-in for Play Core's TaskCompletionSource (obfuscated name): owns the task it completes.
package l8;

public class c_2 {
    public final d0.l_2 b = new d0.l_2();

    public c_2(int kind) {
    }
}
