// Stand-in for Play Billing's consume-timeout runnable (not served).
package runnables;

import billing.BillingConnection;
import billing.ErrorResults;
import errors.PurchaseErrors;
import internal.ConsumeRequest;
import manager.ConsumeListener;

public final class RunnableTask implements Runnable {
    private final BillingConnection client;
    private final ConsumeListener listener;

    public RunnableTask(BillingConnection client, ConsumeListener listener, ConsumeRequest params, int kind, int flag) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.serviceHolder.logPurchaseEvent(PurchaseErrors.createError(24, 4, ErrorResults.SERVICE_TIMEOUT));
        listener.onConsumeResponse(ErrorResults.SERVICE_TIMEOUT);
    }
}
