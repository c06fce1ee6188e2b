// Stand-in for a library class whose static counter the initializer reads.
package registry;

public final class Registry {
    public static int count;
}
