// Stand-in for Google Mobile Ads' obfuscated staged future (not served), built on CompletableFuture.
package h5;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class gn0 {
    private final CompletableFuture<Object> future;
    public final ou0 stage;

    public gn0(CompletableFuture<Object> future, ou0 stage) {
        this.future = future;
        this.stage = stage;
    }

    public gn0 u(j4.c_2 step) {
        return new gn0(future.thenCompose(step::a), stage);
    }

    public gn0 y(long timeout, TimeUnit unit) {
        return new gn0(future.orTimeout(timeout, unit), stage);
    }

    public Future<Object> j() {
        return future;
    }
}
