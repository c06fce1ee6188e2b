// Stand-in for the proto-lite builder of p2_2 (obfuscated name): copy-on-write once built.
package p5;

public final class i0_2 {
    public Object b = new p2_2();
    private boolean built;

    public void c() {
        if (built) {
            p2_2 old = (p2_2) b;
            p2_2 copy = new p2_2();
            copy.clientInfo = old.clientInfo;
            copy.apiEvent = old.apiEvent;
            copy.historyEvent = old.historyEvent;
            b = copy;
            built = false;
        }
    }

    public Object a() {
        built = true;
        return b;
    }
}
