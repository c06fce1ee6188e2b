// Stand-in for Play Billing's PricingPhase, also used as the one-time offer (not served).
package store;

public class PricingPhase {
    public String formattedPrice;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
}
