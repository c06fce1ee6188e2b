// Stand-in for an obfuscated play-services class that the decompiler merged: a Preconditions
// null check, and the base type of WorkManager-like operation states.
package m6;

public class a_2 {
    public a_2() {
    }

    public static <T> T h(T ref) {
        if (ref == null) {
            throw new NullPointerException("null reference");
        }
        return ref;
    }
}
