/*
 * Base activity that connects to Play Billing and handles purchase results for the screens that
 * extend it. onCreate checks which store installed the app and the premium_available flag, then
 * starts a connection on the shared BillingManager singleton unless one already exists.
 * onPurchasesUpdated splits purchases by product id: "50_plan", "100_plan" and "200_plan" are
 * consumed here through a ConsumeRequest, and any other product goes to
 * BillingManager.handlePurchases. The consume path reads the singleton's billingClient, so it only
 * runs after onCreate has set that client; otherwise it just logs a failure event.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.app.ai.question.R;
import com.billing.activity.OneTimePurchaseActivity;
import com.billing.activity.PaywallActivity;

import utils.AppUtils;

import analytics.Analytics;

import base.BaseActivity;

import paywall.PaywallPresenter;

import internal.ConsumeRequest;

import account.SubscriptionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import runnables.RunnableTask;

import params.OptionHolder;

import events.PurchaseEvent;

import errors.PurchaseErrors;

import app.core.ServiceHolder;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.ConsumeRunnable;
import billing.ErrorResults;
import billing.PurchaseUpdateListener;

import billing.BillingManager;
import manager.BillingSetupListener;
import manager.ConsumeListener;
import manager.PurchaseStatusListener;

public abstract class BillingBaseActivity extends BaseActivity implements PurchaseUpdateListener, PurchaseStatusListener {
    /**
     * Acts only when the response code is 0. With enable_one_time_purchase on, the first
     * purchase's first product decides the screen: "100_plan" opens OneTimePurchaseActivity, and
     * an id such as "monthly" opens PaywallActivity. An empty list also opens
     * OneTimePurchaseActivity. With the flag off, PaywallActivity always opens. A non-zero code
     * starts nothing.
     */
    public final void navigateAfterPurchase(BillingResponse billingResult, List<Purchase> list) {
        if (billingResult.responseCode == 0) {
            Intent intent;
            if (getResources().getBoolean(R.bool.enable_one_time_purchase)) {
                if (list.size() > 0) {
                    // Only element 0 of the list and its first product are checked; the same three
                    // ids appear in onPurchasesUpdated, so a new consumable id must be added in
                    // both places.
                    if (!list.get(0).getProducts().get(0).equals("50_plan") && !list.get(0).getProducts().get(0).equals("100_plan") && !list.get(0).getProducts().get(0).equals("200_plan")) {
                        intent = new Intent(this, PaywallActivity.class);
                    } else {
                        intent = new Intent(this, OneTimePurchaseActivity.class);
                    }
                } else {
                    intent = new Intent(this, OneTimePurchaseActivity.class);
                }
            } else {
                intent = new Intent(this, PaywallActivity.class);
            }
            intent.putExtra("openDashboard", true);
            // CLEAR_TOP removes any activities above an existing instance of the target in the
            // task, so the user does not return to the purchase flow with Back.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> list) {
        String string;
        if (billingResult.responseCode == 0 && list != null) {
            Toast.makeText(this, "Please restart app if its not get updated to enable your purchase.", Toast.LENGTH_LONG).show();
            // The first product of the first purchase chooses the branch for the whole list, so a
            // mixed list is treated as a whole by that one id.
            if (!list.get(0).getProducts().get(0).equals("50_plan") && !list.get(0).getProducts().get(0).equals("100_plan") && !list.get(0).getProducts().get(0).equals("200_plan")) {
                BillingManager.getInstance().handlePurchases(this, list);
            } else {
                BillingManager billingManager = BillingManager.getInstance();
                Analytics.logEvent(0L, "", "", "event_app_billing_verify_cons_start");
                SharedPreferences sp = getSharedPreferences(this.getString(R.string.app_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // Restores the subscription listener from the JSON string saved under
                // "user_details" in the preferences file named after the app.
                billingManager.subscriptionListener = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class, sp.getString("user_details", null));
                editor = getSharedPreferences(this.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
                // A new presenter replaces any earlier one on the singleton on every consumable
                // update.
                billingManager.paywallPresenter = new PaywallPresenter(this, billingManager);
                if (billingManager.billingClient != null) {
                    for (Purchase purchase : list) {
                        // Purchases in any other state, such as pending, are only logged with
                        // their state number at the else branch.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // Purchases already acknowledged are skipped, so a repeated update
                            // does not consume the same token twice.
                            if (purchase.isAcknowledged()) {
                                Analytics.logEvent(0L, "", "", "event_app_billing_cons_already_acknowledged");
                            } else {
                                Analytics.logEvent(0L, "", "", "event_app_billing_cons_acknowledged_start");
                                OptionHolder optionHolder = new OptionHolder();
                                String b = purchase.getPurchaseToken();
                                optionHolder.token = b;
                                // A null token throws, which ends the loop for the remaining
                                // purchases and skips the final analytics event.
                                if (b != null) {
                                    ConsumeRequest consumeParams = new ConsumeRequest();
                                    consumeParams.purchaseToken = b;
                                    ConsumeListener consumeListener = new ConsumeListener(billingManager, this, list);
                                    BillingConnection billingClient = billingManager.billingClient;
                                    ServiceHolder serviceHolder;
                                    BillingResponse result;
                                    PurchaseEvent event;
                                    // When the client is not connected, the failure is reported at
                                    // once through the same listener with NOT_CONNECTED, so
                                    // ConsumeListener sees one path for both sync and async
                                    // results.
                                    if (!billingClient.isReady()) {
                                        serviceHolder = billingClient.serviceHolder;
                                        result = ErrorResults.NOT_CONNECTED;
                                        event = PurchaseErrors.createError(2, 4, result);
                                    } else {
                                        // A non-null result means the consume request was queued
                                        if (billingClient.executeAsync(new ConsumeRunnable(billingClient, consumeParams, consumeListener, 5), 30000L, new RunnableTask(billingClient, consumeListener, consumeParams, 8, 0), billingClient.getHandler()) != null) {
                                            // The queued request reports later to consumeListener,
                                            // so the synchronous error reporting below is skipped.
                                            continue;
                                        }
                                        // If the request could not be queued, the client's current
                                        // result is reported with error code 25 in place of 2.
                                        result = billingClient.getResult();
                                        serviceHolder = billingClient.serviceHolder;
                                        event = PurchaseErrors.createError(25, 4, result);
                                    }
                                    serviceHolder.logPurchaseEvent(event);
                                    consumeListener.onConsumeResponse(result);
                                } else {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                            }
                        } else {
                            Analytics.logEvent(0L, "" + purchase.getPurchaseState(), "", "event_app_billing_updating_cons_state");
                        }
                    }
                } else {
                    Analytics.logEvent(0L, "", "billing_client_null", "event_app_billing_verify_cons_failed");
                }
            }
            // This OK event is logged as soon as the work is handed off, before any consume
            // finishes.
            string = "event_app_on_purchase_update_OK";
        } else if (billingResult.responseCode == 1) {
            string = "event_app_on_purchase_update_USER_CANCELED";
        } else if (billingResult.responseCode == 7) {
            string = "event_app_on_purchase_update_ITEM_ALREADY_OWNED";
        } else if (billingResult.responseCode == -3 && list != null) {
            string = "event_app_on_purchase_update_SERVICE_TIMEOUT";
        } else if (billingResult.responseCode == -2 && list != null) {
            string = "event_app_on_purchase_update_FEATURE_NOT_SUPPORTED";
        } else if (billingResult.responseCode == -1 && list != null) {
            string = "event_app_on_purchase_update_SERVICE_DISCONNECTED";
        } else if (billingResult.responseCode == 2 && list != null) {
            string = "event_app_on_purchase_update_SERVICE_UNAVAILABLE";
        } else if (billingResult.responseCode == 3 && list != null) {
            string = "event_app_on_purchase_update_BILLING_UNAVAILABLE";
        } else if (billingResult.responseCode == 4 && list != null) {
            string = "event_app_on_purchase_update_ITEM_UNAVAILABLE";
        } else if (billingResult.responseCode == 5 && list != null) {
            string = "event_app_on_purchase_update_DEVELOPER_ERROR";
        } else if (billingResult.responseCode == 6 && list != null) {
            string = "event_app_on_purchase_update_ERROR";
        } else if (billingResult.responseCode == 8 && list != null) {
            string = "event_app_on_purchase_update_ITEM_NOT_OWNED";
        } else {
            string = "";
        }
        Analytics.logEvent(0L, "", "", string);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BillingManager.getInstance();
        // Billing stays off for installs from the Huawei store
        ArrayList<String> googleInstallers = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
        ArrayList<String> huaweiInstallers = new ArrayList<>(Arrays.asList(new String[]{"com.huawei.appmarket"}));
        // The package manager returns null when the installer is unknown, as with a sideloaded
        // app; installer then stays null and billing follows the premium_available resource.
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        String installer = null;
        if (googleInstallers.contains(installerPackageName)) {
            Log.d("q0", "installer is google");
            installer = "google play store";
        } else if (huaweiInstallers.contains(installerPackageName)) {
            Log.d("q0", "installer is huawei");
            installer = "huawei app store";
        }
        boolean booleanValue;
        if (installer != null && installer.equalsIgnoreCase("huawei app store")) {
            Analytics.logEvent(0L, "", "huawei app store", "event_app_billing_enabled_failed");
            booleanValue = false;
        } else {
            Analytics.logEvent(0L, "", "", "event_app_billing_enabled_successfully");
            // For all other installers, premium_available alone decides whether billing starts.
            booleanValue = this.getResources().getBoolean(R.bool.premium_available);
        }
        if (booleanValue) {
            BillingManager billingManager = BillingManager.getInstance();
            if (billingManager.isInitialized()) {
                Analytics.logEvent(0L, "", "", "event_app_billing_already_initialized");
            } else {
                Analytics.logEvent(0L, "", "", "event_app_billing_initialize_start");
                // The activity is passed for both arguments, since it implements the listener
                // interfaces the connection reports to.
                billingManager.billingClient = new BillingConnection(this, this);
                Analytics.logEvent(0L, "", "", "event_app_connection_starting");
                // The connection starts asynchronously, and BillingSetupListener receives the
                // manager and this activity to report the setup result.
                billingManager.billingClient.startConnection(new BillingSetupListener(billingManager, this, this));
            }
        }
        SharedPreferences sp = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
    }

    /**
     * Empty by default; subclasses can override it to react to purchase status.
     */
    public void onPurchaseStatus(String event, ArrayList itemIDList) {
    }
}
