// Stand-in for an obfuscated Google Mobile Ads settings provider (not served).
package h5;

public final class d10 implements gh1 {
    private final uw value;

    public d10(uw value) {
        this.value = value;
    }

    public uw a() {
        return value;
    }

    @Override
    public Object c() {
        return a();
    }
}
