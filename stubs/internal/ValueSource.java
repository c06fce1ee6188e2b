// Stand-in for an obfuscated value supplier.
package internal;

public interface ValueSource {
    Object get() throws Exception;
}
