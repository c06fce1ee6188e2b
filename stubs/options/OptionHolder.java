// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (its real INSTANCE is private).
package options;

public final class OptionHolder {
    public static volatile OptionHolder instance;
    public final int variant;

    public OptionHolder(int variant) {
        this.variant = variant;
    }
}
