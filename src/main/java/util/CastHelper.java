/*
 * Offers a helper that always throws a ClassCastException, ignoring its argument.
 */
package util;

@SuppressWarnings("WeakerAccess")
public abstract class CastHelper {

    public static void throwClassCast(final Object obj) {
        throw new ClassCastException();
    }
}
