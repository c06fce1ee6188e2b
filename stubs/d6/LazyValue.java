// Stand-in for an obfuscated empty value holder.
package d6;

public final class LazyValue {
}
