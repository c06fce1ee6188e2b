// Stand-in for Play Billing's second log event kind (obfuscated proto-lite message; not served).
package p5;

public class e2_2 {
}
