// Stand-in for Google Mobile Ads' obfuscated signals step (not served): runs the producer on the dispatcher.
package j4;

import h5.ot;
import h5.xw;

import java.util.concurrent.CompletableFuture;

public final class c_2 {
    private final int kind;
    private final xw dispatcher;
    private final ot producer;

    public c_2(int kind, xw dispatcher, ot producer) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.producer = producer;
    }

    public CompletableFuture<Object> a(Object input) {
        if (kind != 1) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        return CompletableFuture.supplyAsync(() -> producer.a(input), dispatcher);
    }
}
