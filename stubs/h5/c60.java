// Stand-in for an obfuscated Google Mobile Ads value provider (not served).
package h5;

public final class c60 implements gh1 {
    private final Object value;

    public c60(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }

    @Override
    public Object c() {
        return a();
    }
}
