// Stand-in for Play Billing's PricingPhases (not served); elements are store.PricingPhase.
package pricing;

import java.util.ArrayList;
import java.util.List;

public class PricingInfo {
    public List phases = new ArrayList();
}
