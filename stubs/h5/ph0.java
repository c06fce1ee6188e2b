// Stand-in for an obfuscated Google Mobile Ads provider of a signals producer (not served).
package h5;

public final class ph0 implements gh1 {
    private final ot producer;

    public ph0(ot producer) {
        this.producer = producer;
    }

    @Override
    public ot c() {
        return producer;
    }
}
