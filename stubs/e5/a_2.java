// Stand-in for Play Asset Delivery's bundle-key helper (obfuscated name): the per-pack key.
package e5;

public final class a_2 {
    public static String c(String key, String pack) {
        return key + ":" + pack;
    }
}
