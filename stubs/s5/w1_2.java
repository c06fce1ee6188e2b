// Stand-in for Google Analytics' obfuscated measurement logger (not served): verbose logcat under "FA".
package s5;

import android.util.Log;

public class w1_2 {
    public final Channel o = new Channel();

    public static final class Channel {
        public void a(String msg) {
            Log.v("FA", msg);
        }

        public void b(Object arg, String msg) {
            Log.v("FA", msg + ", " + arg);
        }
    }
}
