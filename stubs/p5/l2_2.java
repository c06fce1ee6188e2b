// Stand-in for Play Billing's client-info log context (obfuscated proto-lite message; not served).
package p5;

public class l2_2 {
    public l2_2() {
    }
}
