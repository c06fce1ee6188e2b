// Stand-in for an obfuscated rule-evaluation state (not served): holds the current event state.
package g;

public final class f_2 {
    public Object c;

    public f_2(Object initial) {
        this.c = initial;
    }
}
