// Stand-in for Play Billing's purchases-updated listener of the broadcast manager (obfuscated name).
package y2;

import java.util.List;

public interface q_2 {
    void a(int responseCode, List<String> purchaseJson);
}
