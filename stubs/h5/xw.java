// Stand-in for Google Mobile Ads' obfuscated background dispatcher (not served).
package h5;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class xw implements Executor {
    private final ExecutorService delegate;

    public xw(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
