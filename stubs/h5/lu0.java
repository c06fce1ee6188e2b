// Stand-in for Google Mobile Ads' obfuscated task-graph client (not served).
package h5;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class lu0 {
    public gn0 b(Object input, ou0 stage) {
        if (input instanceof CompletableFuture) {
            return new gn0((CompletableFuture<Object>) input, stage);
        }
        if (input instanceof Future) {
            return new gn0(CompletableFuture.supplyAsync(() -> {
                try {
                    return ((Future<?>) input).get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new java.util.concurrent.CompletionException(e);
                }
            }, yw.a), stage);
        }
        return new gn0(CompletableFuture.completedFuture(input), stage);
    }
}
