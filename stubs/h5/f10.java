// Stand-in for an obfuscated Google Mobile Ads value provider (not served).
package h5;

public final class f10 implements gh1 {
    private final Object value;

    public f10(Object value) {
        this.value = value;
    }

    @Override
    public Object c() {
        return value;
    }
}
