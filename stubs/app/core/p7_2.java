// Stand-in for a Google Analytics obfuscated flags object (not served).
package app.core;

public final class p7_2 {
}
