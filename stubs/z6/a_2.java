// Stand-in for Crashlytics' obfuscated breadcrumb source interface (not served).
package z6;

public interface a_2 {
    void g(a7.l_2 handler);
}
