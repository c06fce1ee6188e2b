// Stand-in for an obfuscated value source.
package holders;

public interface ValueHolder {
    Object getValue();
}
