// Stand-in for Crashlytics' obfuscated crash controller (not served): a log and its one worker thread.
package a7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class k_2 {
    public final Worker d = new Worker();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crashlytics-worker");
            t.setDaemon(true);
            return t;
        });

        public Future<?> h(Callable<?> job) {
            return executor.submit(job);
        }
    }
}
