// Stand-in for Play Billing's ProductDetails (not served); type is "inapp" or "subs".
package store;

import java.util.ArrayList;
import java.util.List;

public class ProductDetails {
    public String productId;
    public String type;
    public String name;
    public List offers = new ArrayList();
    public PricingPhase oneTimeOffer;

    public PricingPhase getOneTimeOffer() {
        return oneTimeOffer;
    }
}
