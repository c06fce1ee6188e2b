// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (its real INSTANCE is private).
package options;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;
    public final int variant;

    public GlobalLibraryVersionRegistrar(int variant) {
        this.variant = variant;
    }
}
