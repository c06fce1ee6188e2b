package com.billing.activity;

import static org.junit.Assert.*;
import static app.purchase.BillingPurchaseTest.idle;
import static app.purchase.BillingPurchaseTest.log;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.app.ai.question.R;
import com.billing.model.ProductData;
import com.lib.main.google.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import account.AppConfig;
import billing.BillingConnection;
import billing.BillingManager;
import manager.BillingSetupListener;
import preferences.PrefsHelper;
import pricing.PricingInfo;
import store.PricingOffer;
import store.PricingPhase;
import store.ProductDetails;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    BillingManager m = BillingManager.getInstance();
    ProductDetails weekly = product("weekly_subscription", "subs", "$0", "$4.99");
    ProductDetails annual = product("annual_subscription", "subs", "$29.99");
    ProductDetails pack = product("50_plan", "inapp");

    @Before
    public void reset() {
        m.billingClient = null;
        m.products = null;
        m.syncRequired = true;
        BillingConnection.offered.clear();
    }

    static ProductDetails product(String id, String type, String... prices) {
        ProductDetails d = new ProductDetails();
        d.productId = id;
        d.type = type;
        d.oneTimeOffer = new PricingPhase();
        d.oneTimeOffer.formattedPrice = "$1.99";
        for (String price : prices) {
            PricingOffer offer = new PricingOffer();
            offer.pricingInfo = new PricingInfo();
            PricingPhase phase = new PricingPhase();
            phase.formattedPrice = price;
            offer.pricingInfo.phases.add(phase);
            d.offers.add(offer);
        }
        return d;
    }

    PaywallActivity paywall(boolean openDashboard) {
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putString("remote_config_data", "{\"app_ai_question\":{\"plans\":["
                + "{\"plan_id\":\"weekly_subscription\",\"plan_order\":1,\"is_default_selected\":true,\"is_most_popular\":true},"
                + "{\"plan_id\":\"annual_subscription\",\"plan_order\":2},{\"plan_id\":\"50_plan\",\"plan_order\":5}]}}").commit();
        PaywallActivity a = Robolectric.buildActivity(PaywallActivity.class, new Intent().putExtra("openDashboard", openDashboard)).setup().get();
        idle();
        return a;
    }

    @Test
    public void fetchPlansStoresProductsElseRedirects() {
        BillingConnection.offered.addAll(Arrays.asList(weekly, pack));
        FetchPlansActivity a = Robolectric.buildActivity(FetchPlansActivity.class).setup().get();
        assertEquals(Arrays.asList(pack, weekly), m.products);
        assertEquals(-1, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing() && log().contains("premium_available"));

        BillingConnection.offered.clear();
        a = Robolectric.buildActivity(FetchPlansActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(a.isFinishing() && log().contains("premium_not_available"));

        m.setSyncRequired(false);
        assertFalse(Robolectric.buildActivity(FetchPlansActivity.class).setup().get().isFinishing());
    }

    @Test
    public void paywallShowsConfiguredPlansAndRowTapBuysCancelled() {
        m.products = new ArrayList(Arrays.asList(pack, annual, weekly));
        PaywallActivity a = paywall(true);
        assertEquals(4, a.featuresList.getAdapter().getItemCount());
        assertEquals(Arrays.asList(weekly, annual), Arrays.asList(((ProductData) a.plans.get(0)).productDetails, ((ProductData) a.plans.get(1)).productDetails));
        assertEquals("3 Days Free Trial than", ((ProductData) a.plans.get(0)).title);
        assertSame(a.plans.get(0), a.selectedProduct);
        assertEquals(a.getString(R.string.label_3_days_free_trial_button), a.continueButton.getText().toString());
        assertEquals("then $4.99 /weekly until cancelled", a.planInfoView.getText().toString());
        assertTrue(new PrefsHelper(a).sp.getBoolean("show_ads", false));

        RecyclerView rows = a.plansList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertFalse(((ProductData) a.plans.get(0)).isPlanSelected);
        assertTrue(a.selectedProduct == a.plans.get(1) && a.selectedProduct.isPlanSelected);
        assertEquals("Continue", a.continueButton.getText().toString());
        assertTrue(log().matches("(?s).*event_app_sub_annual_subscription_clicked.*update_USER_CANCELED.*"));

        // A purchase config from the sync marks its plan; no credits left marks it expired.
        AppConfig config = new AppConfig();
        config.productId = "annual_subscription";
        a.onConfigUpdated(config);
        assertTrue(((ProductData) a.plans.get(1)).isPurchased && ((ProductData) a.plans.get(1)).isPlanExpired);
    }

    @Test
    public void continueWithoutPlanCloseAndLinks() {
        PaywallActivity a = paywall(true);
        assertEquals("Unable to fetch plans, please restart app", ShadowToast.getTextOfLatestToast());
        assertNull(a.plansList.getAdapter());
        a.continueButton.performClick();
        a.privacyPolicyView.performClick();
        a.cancelAnytimeView.performClick();
        assertEquals("Please check at least one plan to buy", ShadowToast.getTextOfLatestToast());
        assertTrue(log().contains("subscribe_button_pressed_failed"));
        assertNull(shadowOf(a).getNextStartedActivity());
        a.closeImage.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(a.isFinishing());
        a = paywall(false);
        a.closeImage.performClick();
        assertTrue(a.isFinishing() && shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void ownedPurchasesAreResynced() throws Exception {
        BillingConnection c = new BillingConnection(RuntimeEnvironment.getApplication(), (r, l) -> { });
        c.startConnection(new BillingSetupListener(m, null, null));
        c.completePurchase("inapp", new Purchase("{\"productId\":\"50_plan\",\"purchaseToken\":\"a\"}", ""));
        c.completePurchase("subs", new Purchase("{\"productId\":\"weekly_subscription\",\"purchaseToken\":\"b\"}", ""));
        m.billingClient = c;
        m.products = new ArrayList(Arrays.asList(weekly, annual));
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putString("user_details", "{\"isPremium\":true}")
                .putBoolean("google_purchase_verified", true).putString("app_config", "{\"productId\":\"50_plan\",\"purchaseType\":\"inapp\"}").commit();
        PaywallActivity a = paywall(false);
        assertTrue(a.plans.isEmpty() && a.subscriptionService.isPremium);
        assertFalse(m.isSyncRequired());
    }

    @Test
    public void oneTimePurchaseScreen() {
        m.products = new ArrayList(Arrays.asList(pack, weekly));
        OneTimePurchaseActivity a = Robolectric.buildActivity(OneTimePurchaseActivity.class, new Intent().putExtra("openDashboard", true)).setup().get();
        idle();
        assertEquals(1, a.plans.size());
        a.plansList.measure(0, 0);
        a.plansList.layout(0, 0, 1000, 1000);
        a.plansList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(a.selectedProduct.isPlanSelected && a.selectedProduct.productDetails == pack);
        assertTrue(log().matches("(?s).*event_app_one_time_50_plan_clicked.*update_USER_CANCELED.*"));
        a.closeImage.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
