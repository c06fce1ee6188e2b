// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (not served).
package store;

import pricing.PricingInfo;

public class PricingOffer {
    public PricingInfo pricingInfo;
}
