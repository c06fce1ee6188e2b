// Stand-in for Play Billing's API-call log event (obfuscated proto-lite message; not served).
package p5;

public class b2_2 {
    public b2_2() {
    }
}
