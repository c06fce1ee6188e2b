// Stand-in for an obfuscated numeric rule result (not served).
package app.core;

public final class g_2 implements n_2 {
    private final double v;

    public g_2(double v) {
        this.v = v;
    }

    @Override
    public Double e() {
        return v;
    }
}
