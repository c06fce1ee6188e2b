// Stand-in for Play Billing's consume call run on the client's executor (not served).
package billing;

import java.util.concurrent.Callable;

import internal.ConsumeRequest;
import manager.ConsumeListener;

public final class ConsumeRunnable implements Callable<Object> {
    private final BillingConnection client;
    private final ConsumeRequest params;
    private final ConsumeListener listener;

    public ConsumeRunnable(BillingConnection client, ConsumeRequest params, ConsumeListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Consumes from the local map, unlike Play Billing, which asks Google Play.
        BillingResponse result = client.consume(params.purchaseToken);
        client.getHandler().post(() -> listener.onConsumeResponse(result));
        return null;
    }
}
