// Stand-in for a ViewModelProvider.Factory-like interface of the obfuscated build.
package a1;

public interface ClassFactory {
    ClassInstance createInstance(Class cls);
}
