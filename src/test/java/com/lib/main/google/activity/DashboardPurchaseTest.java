package com.lib.main.google.activity;

import static org.junit.Assert.*;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.BillingConnection;
import billing.BillingManager;
import manager.BillingSetupListener;
import preferences.PrefsHelper;
import purchase.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class DashboardPurchaseTest {
    @Test
    public void ownedCreditPacksFeedTheCreditCount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BillingManager m = BillingManager.getInstance();
        BillingConnection c = m.billingClient = new BillingConnection(app, (r, l) -> { });
        c.startConnection(new BillingSetupListener(m, null, null));
        new PrefsHelper(app).editor.putString("user_details", "{\"isPremium\":true}").putBoolean("google_purchase_verified", true)
                .putString("app_config", "{\"productId\":\"50_plan\",\"purchaseType\":\"inapp\",\"creditCount\":50,\"availableCount\":40}").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(BillingHelper.instance.purchases.isEmpty());
        assertEquals("", a.creditCountView.getText().toString());

        c.completePurchase("inapp", new Purchase("{\"productId\":\"50_plan\",\"purchaseToken\":\"a\"}", ""));
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, BillingHelper.instance.purchases.size());
        assertEquals("Credit Count = 50\nAvailable Count = 40", a.creditCountView.getText().toString());
        m.billingClient = null;
    }
}
