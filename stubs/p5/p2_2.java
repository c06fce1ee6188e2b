// Stand-in for Play Billing's log entry (obfuscated proto-lite message; not served).
package p5;

public final class p2_2 {
    public l2_2 clientInfo;
    public b2_2 apiEvent;
    public e2_2 historyEvent;

    public static i0_2 m() {
        return new i0_2();
    }

    public static void p(p2_2 e, l2_2 ctx) {
        e.clientInfo = ctx;
    }

    public static void q(p2_2 e, b2_2 ev) {
        e.apiEvent = ev;
    }

    public static void l(p2_2 e, e2_2 ev) {
        e.historyEvent = ev;
    }
}
