// Stand-in for Play Billing's ConsumeParams (not served).
package internal;

public class ConsumeRequest {
    public String purchaseToken;
}
