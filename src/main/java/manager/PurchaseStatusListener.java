package manager;

import java.util.ArrayList;
import java.util.List;

/** Receives the product list of a type (onPurchaseStatus) and the owned purchases of a type (onPurchasesVerified). */
public interface PurchaseStatusListener {
    void onPurchaseStatus(String productType, ArrayList productDetails);

    void onPurchasesVerified(String productType, List purchases);
}
