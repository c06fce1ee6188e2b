// Stand-in for Google Mobile Ads' obfuscated flag access point (not served): set values over defaults.
package k4;

import h5.nj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class o_2 {
    public static final o_2 d = new o_2();
    public final Flags c = new Flags();

    public static final class Flags {
        private final Map<nj, Object> values = new ConcurrentHashMap<>();

        public Object a(nj flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }

        public void set(nj flag, Object value) {
            values.put(flag, value);
        }
    }
}
