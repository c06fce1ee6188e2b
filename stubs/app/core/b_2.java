// Stand-in for the event state of an obfuscated rule evaluator (not served): a payload that clones.
package app.core;

import java.util.HashMap;

public class b_2 implements Cloneable {
    public final HashMap<String, Object> params;

    public b_2() {
        this(new HashMap<>());
    }

    private b_2(HashMap<String, Object> params) {
        this.params = params;
    }

    @Override
    public b_2 clone() {
        return new b_2(new HashMap<>(params));
    }
}
