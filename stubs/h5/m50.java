// Stand-in for an obfuscated Google Mobile Ads info holder (not served).
package h5;

public class m50 {
    public Info b;

    public static final class Info {
        public String e;
    }
}
