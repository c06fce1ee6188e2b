// Stand-in for a Google Analytics obfuscated flag supplier holder (not served).
package app.core;

public final class o7_2 {
    public static final o7_2 b = new o7_2();
    private final p7_2 flags = new p7_2();
    public final Supplier a = () -> flags;

    public interface Supplier {
        Object zza();
    }
}
