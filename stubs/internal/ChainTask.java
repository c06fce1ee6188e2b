// Stand-in for an obfuscated future task: waits for second, then applies fn to first's value.
package internal;

import java.util.concurrent.Callable;

public final class ChainTask implements Callable<Object> {
    private final Future first;
    private final Transform fn;
    private final Future second;

    public ChainTask(Future first, Transform fn, Future second, int kind) {
        this.first = first;
        this.fn = fn;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        second.get();
        return fn.apply(first.get());
    }
}
