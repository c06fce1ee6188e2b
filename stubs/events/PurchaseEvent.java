// Stand-in for Play Billing's API-failure log event (not served).
package events;

import billing.BillingResponse;

public class PurchaseEvent extends p5.b2_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public PurchaseEvent(int reason, int operation, BillingResponse result) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = result.responseCode;
        this.debugMessage = result.debugMessage;
    }
}
