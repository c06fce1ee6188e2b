/*
 * Concatenates a prefix with a string or an int; a null part prints as null.
 */
package app.common;

public class StringFormatter {
    public static String format(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
