// Stand-in for an obfuscated shared-defaults singleton.
package app.defaults;

public final class Defaults {
    private static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    public static Defaults instance() {
        return INSTANCE;
    }
}
