// Stand-in for Google Mobile Ads' obfuscated interface for a function (not served).
package h5;

public interface kz0 {
    Object a(Object input);
}
