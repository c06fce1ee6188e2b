// Stand-in for javax.inject.Provider as the obfuscated build names it.
package app.inject;

public interface Provider {
    Object get();
}
