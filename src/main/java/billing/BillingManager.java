/*
 * Lazily created singleton around the store connection in billingClient. queryPurchases and
 * syncPurchases read product details or owned purchases and post results on the activity's UI
 * thread. subscribe launches the store purchase flow. handlePurchases acknowledges completed
 * purchases and records each through savePurchase, which writes the premium flag, product and
 * credit counts to shared preferences. Other screens read products and subscriptionListener, for
 * example to choose between the paywall and the plan-fetching screen.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.app.ai.question.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import account.AppConfig;
import account.SubscriptionListener;
import analytics.Analytics;
import app.purchase.BillingBaseActivity;
import manager.PurchaseStatusListener;
import paywall.BillingCallback;
import paywall.BillingListener;
import paywall.PaywallPresenter;
import store.ProductDetails;
import utils.AppUtils;

/** The app's one billing connection, its product list and the purchase bookkeeping. */
public final class BillingManager implements BillingCallback {
    private static BillingManager instance;
    public BillingConnection billingClient;
    public List products;
    public SubscriptionListener subscriptionListener;
    public PaywallPresenter paywallPresenter;
    /**
     * Starts true; inside this class only the getter and setter touch it.
     */
    public boolean syncRequired = true;

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public boolean isSyncRequired() {
        return syncRequired;
    }

    public void setSyncRequired(boolean syncRequired) {
        this.syncRequired = syncRequired;
    }

    public boolean isInitialized() {
        return billingClient != null;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /** Queries the store's products of a type; billing off gives an empty list. */
    public void queryPurchases(Activity activity, PurchaseStatusListener listener, String productType) {
        // The list is filled on the calling thread and delivered on the UI thread, so the listener
        // always gets a list, empty when billing is not ready.
        ArrayList<ProductDetails> list = new ArrayList<>();
        if (isReady()) {
            list.addAll(billingClient.queryProductDetails(productType));
        } else {
            Analytics.logEvent(0L, productType, "", "event_app_billing_query_products_failed");
        }
        activity.runOnUiThread(() -> listener.onPurchaseStatus(productType, list));
    }

    /** Reports the user's owned purchases of a type; nothing is reported when there are none. */
    public void syncPurchases(Activity activity, String productType, BillingListener listener, PurchaseStatusListener statusListener) {
        // When not ready, the optional listener hears onPlansUnavailable and statusListener is
        // never called.
        if (!isReady()) {
            if (listener != null) {
                listener.onPlansUnavailable();
            }
            return;
        }
        if (listener != null) {
            listener.onServiceConnected();
        }
        // Only PURCHASED entries are kept: three purchases with one pending give two to
        // onPurchasesVerified.
        ArrayList<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : billingClient.queryPurchases(productType)) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned.add(purchase);
            }
        }
        // An empty result is only logged, and statusListener is not called.
        if (owned.isEmpty()) {
            Analytics.logEvent(0L, productType, "", "event_app_billing_no_purchases");
        } else {
            activity.runOnUiThread(() -> statusListener.onPurchasesVerified(productType, owned));
        }
    }

    public void subscribe(ProductDetails productDetails, Activity activity) {
        // When the connection is not ready, the user sees a short toast and no flow starts.
        if (!isReady()) {
            Analytics.logEvent(0L, "", "", "event_app_billing_not_ready");
            Toast.makeText(activity, "Billing is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        BillingResponse result = billingClient.launchBillingFlow(activity, productDetails);
        Analytics.logEvent(0L, "" + result.responseCode, productDetails.productId, "event_app_billing_flow_launch");
    }

    /** Acknowledges and records subscription purchases. */
    public void handlePurchases(BillingBaseActivity activity, List<Purchase> purchases) {
        // saved turns true once any purchase is recorded, so navigation happens once per batch
        // rather than once per purchase.
        boolean saved = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                Analytics.logEvent(0L, "" + purchase.getPurchaseState(), "", "event_app_billing_purchase_state");
                continue;
            }
            if (!purchase.isAcknowledged()) {
                // An unacknowledged purchase is acknowledged first; a non-zero response code skips
                // recording it, so only acknowledged purchases are saved.
                BillingResponse result = billingClient.acknowledge(purchase.getPurchaseToken());
                if (result.responseCode != 0) {
                    Analytics.logEvent(0L, "" + result.responseCode, "", "event_app_billing_ack_failed");
                    continue;
                }
            }
            // Only the first product id of each purchase is recorded, as a subscription with no
            // credits.
            savePurchase(activity, purchase.getProducts().get(0), "subs", 0);
            saved = true;
        }
        if (saved) {
            activity.navigateAfterPurchase(ErrorResults.OK, purchases);
        }
    }

    /** The only place that grants premium; reached only from a purchase the store reported. */
    public void savePurchase(Context context, String productId, String purchaseType, int credits) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Once a user object is in memory, it takes precedence over the stored JSON, and the saved
        // object replaces it at the end.
        SubscriptionListener user = subscriptionListener != null ? subscriptionListener : AppUtils.fromJson(SubscriptionListener.class, sp.getString("user_details", null));
        user.isPremium = true;
        AppConfig config = AppUtils.fromJson(AppConfig.class, sp.getString("app_config", null));
        config.productId = productId;
        config.purchaseType = purchaseType;
        // Credits add to both counts: creditCount 10 and availableCount 4 with 5 credits become 15
        // and 9; handlePurchases passes 0, leaving them unchanged.
        config.creditCount += credits;
        config.availableCount += credits;
        Gson gson = new Gson();
        // commit writes synchronously, so both JSON strings and the verified flag are stored
        // before subscriptionListener is updated.
        sp.edit().putString("user_details", gson.toJson(user)).putString("app_config", gson.toJson(config)).putBoolean("google_purchase_verified", true).commit();
        subscriptionListener = user;
    }

    @Override
    public void onConfigUpdated(AppConfig config) {
        Analytics.logEvent(0L, "", "", "event_app_billing_config_updated");
    }
}
