// Stand-in for Google Mobile Ads' obfuscated interface for a controller hook (not served).
package h5;

public interface uz {
    void j0();
}
