// Stand-in for an obfuscated Google Mobile Ads signals request (not served).
package h5;

public class dv {
    private final Object payload;

    public dv(Object payload) {
        this.payload = payload;
    }

    public Object q() {
        return payload;
    }
}
