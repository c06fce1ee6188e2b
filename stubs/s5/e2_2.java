// Stand-in for Google Analytics' obfuscated persisted session state (not served).
package s5;

public class e2_2 {
    public final BoolPref l = new BoolPref();
    public final LongPref o = new LongPref();
    public final StrPref t = new StrPref();
    /**
     * 1,800,000 ms is 30 minutes; these values live only in memory in this stub and reset with the
     * process, whereas Google Analytics keeps its session state in SharedPreferences.
     */
    public long sessionTimeoutMillis = 1_800_000L;

    public boolean v(long nowMillis) {
        return nowMillis - o.a() > sessionTimeoutMillis;
    }

    public static final class BoolPref {
        private boolean value = true;

        public void a(boolean v) {
            value = v;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class LongPref {
        private long value;

        public void b(long v) {
            value = v;
        }

        public long a() {
            return value;
        }
    }

    public static final class StrPref {
        private String value;

        public String d() {
            return value;
        }

        public void set(String v) {
            value = v;
        }
    }
}
