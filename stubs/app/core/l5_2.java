// Stand-in for the obfuscated callback handed to each rule (not served): keeps the state.
package app.core;

public final class l5_2 {
    public final g.f_2 a;

    public l5_2(g.f_2 a) {
        this.a = a;
    }
}
