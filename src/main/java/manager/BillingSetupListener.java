/*
 * Handles the outcome of a billing connection attempt for the given manager and activity. A
 * response code of 0 logs a success event and, when the activity implements BillingListener, tells
 * it that setup is complete. Any other code logs the code and debug message and clears the
 * manager's billingClient.
 */
package manager;

import android.app.Activity;

import analytics.Analytics;
import billing.BillingManager;
import billing.BillingResponse;
import billing.PurchaseUpdateListener;
import paywall.BillingListener;

/** Result of starting the billing connection. */
public final class BillingSetupListener {
    public final BillingManager manager;
    public final Activity activity;
    public final PurchaseUpdateListener listener;

    public BillingSetupListener(BillingManager manager, Activity activity, PurchaseUpdateListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    public void onBillingSetupFinished(BillingResponse result) {
        if (result.responseCode == 0) {
            Analytics.logEvent(0L, "", "", "event_app_billing_connection_success");
            // An activity that does not implement BillingListener gets no callback after a
            // successful connection.
            if (activity instanceof BillingListener) {
                ((BillingListener) activity).onSetupComplete();
            }
        } else {
            Analytics.logEvent(0L, "" + result.responseCode, result.debugMessage, "event_app_billing_connection_failed");
            // The next billing screen starts a new connection.
            manager.billingClient = null;
        }
    }
}
