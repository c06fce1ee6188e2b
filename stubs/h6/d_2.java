// Stand-in for Play In-App Review's ReviewManager client (obfuscated name): runs requests at once,
// with no service connection.
package h6;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

/**
 * Runs requests on the calling thread, unlike Play Core, which binds the review service first.
 */
public class d_2 {
    public static final Logger c = new Logger();
    public final Connection a;
    public final String b;

    public d_2(Context ctx) {
        this.a = new Connection(ctx);
        this.b = ctx.getPackageName();
    }

    public static final class Connection {
        public final Context context;

        Connection(Context context) {
            this.context = context;
        }

        public void a(d6.f_2 request) {
            request.run();
        }
    }

    public static final class Logger {
        public void b(int priority, String fmt, Object... args) {
            if (Log.isLoggable("PlayCore", priority)) {
                Log.println(priority, "PlayCore", "ReviewService : " + String.format(Locale.US, fmt, args));
            }
        }
    }
}
