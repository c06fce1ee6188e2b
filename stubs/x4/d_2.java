// Stand-in for play-services' obfuscated connection callbacks interface (not served).
package x4;

public interface d_2 {
    void W(int cause);

    void Y();
}
