// Stand-in for the JSON writer's replacement table (obfuscated name; private in Gson's JsonWriter).
package u2;

public final class b_2 {
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['\b'] = "\\b";
        e['\t'] = "\\t";
        e['\n'] = "\\n";
        e['\f'] = "\\f";
        e['\r'] = "\\r";
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
    }
}
