// Stand-in for an obfuscated supplier interface.
package m2;

public interface ValueSupplier {
    Object supply();
}
