// Stand-in for dagger's Factory as the obfuscated build names it.
package u3;

public interface b_2 {
    Object get();
}
