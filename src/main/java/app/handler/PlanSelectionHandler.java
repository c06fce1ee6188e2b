package app.handler;

import com.billing.activity.OneTimePurchaseActivity;
import com.billing.model.ProductData;

import analytics.Analytics;
import billing.BillingManager;

/** Carries a host screen to its rows' click listener; selectItem picks a one-time plan. */
public final class PlanSelectionHandler {
    public final int kind;
    public final Object host;

    public PlanSelectionHandler(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    /** Selects the tapped plan only and starts its purchase. */
    public void selectItem(int position) {
        OneTimePurchaseActivity activity = (OneTimePurchaseActivity) host;
        for (Object plan : activity.plans) {
            ((ProductData) plan).isPlanSelected = false;
        }
        activity.selectedProduct = (ProductData) activity.plans.get(position);
        activity.selectedProduct.isPlanSelected = true;
        activity.plansAdapter.notifyDataSetChanged();
        String productId = activity.selectedProduct.productId;
        Analytics.logEvent(0L, productId, "", "event_app_one_time_" + productId.toLowerCase() + "_clicked");
        BillingManager.getInstance().subscribe(activity.selectedProduct.productDetails, activity);
    }
}
