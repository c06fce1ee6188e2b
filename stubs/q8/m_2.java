// Stand-in for Gson's obfuscated ObjectConstructor interface.
package q8;

public interface m_2 {
    Object x();
}
