// Stand-in for Google Mobile Ads' obfuscated flag definitions (not served).
package h5;

public final class nj {
    /** Signal generation timeout in seconds. */
    public static final nj a4 = new nj(5);

    public final Object defaultValue;

    public nj(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
