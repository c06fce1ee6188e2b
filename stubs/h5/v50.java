// Stand-in for an obfuscated Google Mobile Ads provider of a signals request (not served).
package h5;

public final class v50 implements gh1 {
    private final dv request;

    public v50(dv request) {
        this.request = request;
    }

    @Override
    public dv c() {
        return request;
    }
}
