// Stand-in for Play Billing's log-event factory (not served).
package errors;

import billing.BillingResponse;
import events.PurchaseEvent;

public final class PurchaseErrors {
    public static PurchaseEvent createError(int reason, int operation, BillingResponse result) {
        return new PurchaseEvent(reason, operation, result);
    }
}
