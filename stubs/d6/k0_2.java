// Stand-in for an obfuscated Play Core callable interface.
package d6;

public interface k0_2 {
    Object a();
}
