// Stand-in for Play Billing's result constants (not served).
package billing;

public final class ErrorResults {
    public static final BillingResponse OK = new BillingResponse(0, "");
    public static final BillingResponse USER_CANCELED = new BillingResponse(1, "User canceled.");
    public static final BillingResponse DEVELOPER_ERROR = new BillingResponse(5, "Client is not ready to queue the request.");
    public static final BillingResponse ITEM_NOT_OWNED = new BillingResponse(8, "Item not owned.");
    public static final BillingResponse NOT_CONNECTED = new BillingResponse(-1, "Service connection is disconnected.");
    public static final BillingResponse SERVICE_TIMEOUT = new BillingResponse(-3, "Timeout communicating with service.");
}
