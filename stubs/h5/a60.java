// Stand-in for an obfuscated Google Mobile Ads provider (not served) wrapping an inner provider.
package h5;

public final class a60 implements gh1 {
    public final mh1 a;

    public a60(mh1 a) {
        this.a = a;
    }

    @Override
    public Object c() {
        return a.c();
    }
}
