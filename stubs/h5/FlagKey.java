// Stand-in for an obfuscated Google Mobile Ads flag key: a name and its default.
package h5;

public final class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
