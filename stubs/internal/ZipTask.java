// Stand-in for an obfuscated future task: lists both futures' values.
package internal;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class ZipTask implements Callable<Object> {
    private final Future a;
    private final Future b;

    public ZipTask(Future a, Future b, int kind) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() throws Exception {
        return Arrays.asList(a.get(), b.get());
    }
}
