// Stand-in for an obfuscated futures factory: runs the task at once.
package internal;

import java.util.concurrent.Callable;

public final class Futures {
    public static Future create(Callable<Object> task) {
        Future f = new Future(task);
        f.run();
        return f;
    }
}
