// Stand-in for an obfuscated rule scope (not served); passed through only.
package e3;

public class b_2 {
}
