// Stand-in for an obfuscated marker interface (not served).
package p4;

public interface b_2 {
}
