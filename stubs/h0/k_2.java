// Stand-in for androidx core's obfuscated font style extractor interface.
package h0;

public interface k_2 {
    int e(Object font);

    boolean f(Object font);
}
