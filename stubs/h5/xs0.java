// Stand-in for Google Mobile Ads' obfuscated Dagger null check (not served).
package h5;

public final class xs0 {
    public static void B(Object o) {
        if (o == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
