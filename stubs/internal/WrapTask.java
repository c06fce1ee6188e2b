// Stand-in for an obfuscated future task: yields the source's value.
package internal;

import java.util.concurrent.Callable;

public final class WrapTask implements Callable<Object> {
    private final ValueSource source;

    public WrapTask(ValueSource source, int kind) {
        this.source = source;
    }

    @Override
    public Object call() throws Exception {
        return source.get();
    }
}
