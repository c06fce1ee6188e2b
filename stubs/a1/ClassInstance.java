// Stand-in for a ViewModel-like base class of the obfuscated build.
package a1;

public abstract class ClassInstance {
}
