/*
 * Links the purchase query to the plan sync. onPurchasesVerified replaces the kept purchase list
 * and asks PaywallPresenter to sync, using the activity, the stored user JSON and the verification
 * flag. The presenter's onConfigUpdated result comes back here and is forwarded to the listener's
 * host when that host implements BillingCallback. Product-detail lists are ignored.
 */
package purchase;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import account.AppConfig;
import account.SubscriptionListener;
import manager.PurchaseStatusListener;
import paywall.BillingCallback;
import paywall.PaywallPresenter;
import preferences.PrefsHelper;
import tools.AiToolsHolder;

/** The dashboard's purchase check: owned purchases are synced and the plan config goes to the host. */
public final class BillingHelper implements PurchaseStatusListener, BillingCallback {
    public static BillingHelper instance;
    public final int kind;
    public Object activity;
    public AiToolsHolder listener;
    public ArrayList purchases;
    public PrefsHelper prefsHelper;
    public SubscriptionListener userPlan;
    public PaywallPresenter paywallPresenter;

    public BillingHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchaseStatus(String productType, ArrayList productDetails) {
    }

    @Override
    public void onPurchasesVerified(String productType, List list) {
        // purchases, activity, prefsHelper and paywallPresenter must be set before this runs, and
        // activity must be an Activity; the constructor sets none of them.
        purchases.clear();
        purchases.addAll(list);
        paywallPresenter.syncPlanPurchases(new WeakReference<>((Activity) activity), prefsHelper.getUserPlanJson(), prefsHelper.isGooglePurchaseVerified(), purchases);
    }

    @Override
    public void onConfigUpdated(AppConfig config) {
        if (listener != null && listener.host instanceof BillingCallback) {
            ((BillingCallback) listener.host).onConfigUpdated(config);
        }
    }
}
