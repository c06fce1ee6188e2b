// Stand-in for play-services-tasks' TaskCompletionSource (obfuscated name): owns a task and
// completes it.
package v5;

public class j_2 {
    public final s_2 a = new s_2();

    public j_2() {
    }

    public void a(Object result) {
        a.l(result);
    }
}
