// Stand-in for Google Mobile Ads' obfuscated interface for the Dagger-like provider (not served).
package h5;

public interface mh1 {
    Object c();
}
