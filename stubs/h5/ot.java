// Stand-in for Google Mobile Ads' obfuscated interface for a signals producer (not served).
package h5;

public interface ot {
    Object a(Object request);
}
