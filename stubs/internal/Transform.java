// Stand-in for an obfuscated future transform function.
package internal;

public interface Transform {
    Object apply(Object input) throws Exception;
}
