// Stand-in for an obfuscated provider interface.
package u0;

public interface ServiceProvider {
    Object get();
}
