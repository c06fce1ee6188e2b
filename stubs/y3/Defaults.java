// Stand-in for an obfuscated shared-defaults singleton.
package y3;

public final class Defaults {
    public static final Defaults instance = new Defaults();

    private Defaults() {
    }
}
