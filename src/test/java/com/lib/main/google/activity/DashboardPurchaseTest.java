/*
 * Shows that the dashboard's credit text follows owned in-app purchases. A premium user with a
 * verified 50_plan config but no purchase gets no BillingHelper purchases and empty credit text.
 * After completePurchase, the reopened dashboard shows the credit and available counts from
 * app_config.
 */
package com.lib.main.google.activity;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.BillingConnection;
import billing.BillingManager;
import manager.BillingSetupListener;
import preferences.PrefsHelper;
import purchase.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class DashboardPurchaseTest {
    @Test
    public void ownedCreditPacksFeedTheCreditCount() throws Exception {
        BillingManager m = BillingManager.getInstance();
        // The listener does nothing; the connection stays on the shared manager until the last
        // line clears it for later tests.
        BillingConnection c = m.billingClient = new BillingConnection(getApplication(), (r, l) -> { });
        c.startConnection(new BillingSetupListener(m, null, null));
        new PrefsHelper(getApplication()).editor.putString("user_details", "{\"isPremium\":true}").putBoolean("google_purchase_verified", true)
                .putString("app_config", "{\"productId\":\"50_plan\",\"purchaseType\":\"inapp\",\"creditCount\":50,\"availableCount\":40}").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Concatenating the purchase count and the view text checks both at once: 0 purchases and
        // empty text.
        assertEquals("0", BillingHelper.instance.purchases.size() + "" + a.creditCountView.getText());
        c.completePurchase("inapp", new Purchase("{\"productId\":\"50_plan\",\"purchaseToken\":\"a\"}", ""));
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One purchase now, and the 50 and 40 shown come from creditCount and availableCount in
        // app_config.
        assertEquals("1Credit Count = 50\nAvailable Count = 40", BillingHelper.instance.purchases.size() + "" + a.creditCountView.getText());
        m.billingClient = null;
    }
}
