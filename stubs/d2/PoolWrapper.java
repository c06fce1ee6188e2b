// Stand-in for an obfuscated executor wrapper: forwards to the executor it holds.
package d2;

import java.util.concurrent.Executor;

public final class PoolWrapper implements Executor {
    public final int size;
    public final Executor executor;

    public PoolWrapper(int size, Executor executor) {
        this.size = size;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable r) {
        executor.execute(r);
    }
}
