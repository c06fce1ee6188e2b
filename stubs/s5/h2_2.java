// Stand-in for an obfuscated Google Analytics type (not served); only held.
package s5;

public class h2_2 {
}
