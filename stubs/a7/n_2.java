// Stand-in for Crashlytics' obfuscated core (not served): session start time and controller.
package a7;

public final class n_2 {
    public long c = System.currentTimeMillis();
    public final k_2 f;

    public n_2(k_2 controller) {
        this.f = controller;
    }
}
