// Stand-in for an obfuscated thread factory holder: numbers the threads it makes.
package d6;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactories {
    private static final AtomicInteger counter = new AtomicInteger();
    public static final ThreadFactory defaultFactory = r -> new Thread(r, "app-executor-" + counter.incrementAndGet());
}
