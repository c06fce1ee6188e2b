// Stand-in for Google Analytics' obfuscated measurement root (not served).
package s5;

public class r2_2 {
    public final e2_2 h = new e2_2();
    public final w1_2 i = new w1_2();
    public final k3_2 p = new k3_2();
    public final Config g = new Config();
    public final Object n = new Object();
    public boolean enabled = true;
    private final Service service = new Service();

    public boolean e() {
        return enabled;
    }

    public Service q() {
        return service;
    }

    public static void j(e2_2 c) {
        check(c);
    }

    public static void k(k3_2 c) {
        check(c);
    }

    public static void l(w1_2 c) {
        check(c);
    }

    private static void check(Object c) {
        if (c == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        public boolean t(String appId, n1_2.Flag flag) {
            return flag.value;
        }
    }

    public static final class Service {
        public int calls;

        public void s() {
            calls++;
        }
    }
}
