// Stand-in for an obfuscated future task: applies fn to the input's value.
package internal;

import java.util.concurrent.Callable;

public final class TransformTask implements Callable<Object> {
    private final Future input;
    private final Transform fn;

    public TransformTask(Future input, Transform fn, int kind) {
        this.input = input;
        this.fn = fn;
    }

    @Override
    public Object call() throws Exception {
        return fn.apply(input.get());
    }
}
