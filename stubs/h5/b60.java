// Stand-in for an obfuscated Google Mobile Ads provider (not served) handing out a holder.
package h5;

public final class b60 implements gh1 {
    public final Holder a;

    public b60(Holder a) {
        this.a = a;
    }

    @Override
    public Object c() {
        return a;
    }

    public static final class Holder {
        public Object d;
    }
}
