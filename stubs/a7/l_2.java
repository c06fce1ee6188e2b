// Stand-in for Crashlytics' obfuscated breadcrumb handler (not served).
package a7;

public final class l_2 {
    public final n_2 a;

    public l_2(n_2 core) {
        this.a = core;
    }
}
