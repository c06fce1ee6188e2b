// Stand-in for an obfuscated Google Analytics holder of a completion source (not served).
package s5;

public class q2_2 {
    public Object c;
}
