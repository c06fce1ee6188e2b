/*
 * Runs after a credit-pack purchase is consumed. A non-zero response code only logs a failure and
 * stops. Otherwise the credit count for the purchased product is worked out, the purchase is saved
 * as "inapp" with that count through BillingManager, a success event is logged, and the activity
 * navigates on.
 */
package manager;

import com.android.billingclient.api.Purchase;
import com.billing.model.remoteConfig.PlanDetailsData;
import com.billing.model.remoteConfig.SubDataResp;

import java.util.List;

import analytics.Analytics;
import app.purchase.BillingBaseActivity;
import billing.BillingManager;
import billing.BillingResponse;
import preferences.PrefsHelper;
import utils.AppUtils;

/** Result of consuming a credit pack: credits the pack and moves on. */
public final class ConsumeListener {
    public final BillingManager manager;
    public final BillingBaseActivity activity;
    public final List<Purchase> purchases;

    public ConsumeListener(BillingManager manager, BillingBaseActivity activity, List<Purchase> purchases) {
        this.manager = manager;
        this.activity = activity;
        this.purchases = purchases;
    }

    public void onConsumeResponse(BillingResponse result) {
        if (result.responseCode != 0) {
            Analytics.logEvent(0L, "" + result.responseCode, "", "event_app_billing_cons_failed");
            return;
        }
        // Expects at least one purchase with at least one product; only the first product of the
        // first purchase is credited.
        String productId = purchases.get(0).getProducts().get(0);
        // Credits come from the plan config, else from the number the id starts with ("50_plan").
        int credits = productId.matches("\\d+_.*") ? Integer.parseInt(productId.substring(0, productId.indexOf('_'))) : 0;
        SubDataResp resp = AppUtils.fromJson(SubDataResp.class, new PrefsHelper(activity).getPlansResponse());
        // A plan with the same id in the stored config overrides the parsed number. For example,
        // id "100_pack" starts at 100, and a config plan with that plan_id and plan_count 120
        // makes it 120. If several plans match, the last one wins. An id with no leading number
        // and no matching plan gives 0 credits.
        for (PlanDetailsData plan : AppUtils.parsePlans(activity, resp)) {
            if (productId.equals(plan.plan_id)) {
                credits = plan.plan_count;
            }
        }
        manager.savePurchase(activity, productId, "inapp", credits);
        Analytics.logEvent(0L, productId, "", "event_app_billing_cons_success");
        activity.navigateAfterPurchase(result, purchases);
    }
}
