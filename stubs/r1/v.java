// Stand-in for androidx.work's Operation.State.SUCCESS (obfuscated name).
package r1;

public class v extends m6.a_2 {
}
