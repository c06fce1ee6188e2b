// Stand-in for Google Mobile Ads' obfuscated interface for an ad loader source (not served).
package h5;

public interface s31 {
    k41 zza_5();
}
