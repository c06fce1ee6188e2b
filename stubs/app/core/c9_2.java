// Stand-in for a Google Analytics obfuscated feature-flag reader (not served).
package app.core;

public final class c9_2 {
    public static boolean enabled;

    public static boolean a() {
        return enabled;
    }
}
