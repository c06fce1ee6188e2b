// Stand-in for an obfuscated number-to-int conversion (not served).
package app.core;

public final class t5_2 {
    public static int h(Double d) {
        if (d == null || d.isNaN() || d.isInfinite()) {
            return 0;
        }
        return (int) (long) d.doubleValue();
    }
}
