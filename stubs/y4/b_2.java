// Stand-in for an obfuscated play-services boolean callback interface (not served).
package y4;

public interface b_2 {
    void a(boolean z);
}
