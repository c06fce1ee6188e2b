// Stand-in for Google Mobile Ads' obfuscated interface for an error callback (not served).
package h5;

public interface m00 {
    void h(Exception e);
}
