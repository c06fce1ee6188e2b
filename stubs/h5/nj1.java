// Stand-in for an obfuscated Google Mobile Ads internal (not served): used as a type, plus the
// string concat helper that R8 outlined into it.
package h5;

public class nj1 {
    public static String k(String prefix, Object value) {
        return prefix + value;
    }
}
