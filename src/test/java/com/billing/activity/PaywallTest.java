/*
 * Exercises the paywall, plan-fetch and one-time-purchase screens against the BillingManager
 * singleton, whose client, product list and sync flag are reset before every test.
 * BillingConnection.offered lists the products the connection offers. The paywall's plan list is
 * driven by a remote-config JSON written to preferences before launch, so which products show, and
 * in what order, depends on both m.products and that config. Taps go through real RecyclerView
 * rows and idle() drains queued work before asserting. Each purchase attempt in these tests ends
 * in an update_USER_CANCELED event, as the log patterns check.
 */
package com.billing.activity;

import static app.purchase.BillingPurchaseTest.idle;
import static app.purchase.BillingPurchaseTest.log;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.billing.model.ProductData;
import com.lib.main.google.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    /**
     * Shared singleton; reset() clears its client, products and sync flag so state does not carry
     * from one test into the next.
     */
    BillingManager m = BillingManager.getInstance();
    ProductDetails weekly = product("weekly_subscription", "subs", "$0", "$4.99");
    ProductDetails annual = product("annual_subscription", "subs", "$29.99");
    ProductDetails pack = product("50_plan", "inapp");

    @Before
    public void reset() {
        // Clearing offered too means a test that relies on products being offered must add them
        // itself.
        m.billingClient = null;
        m.products = null;
        m.syncRequired = true;
        BillingConnection.offered.clear();
    }

    /**
     * Builds a ProductDetails with one offer per price, each offer holding a single pricing phase
     * with that formatted price; for example weekly gets two offers, $0 then $4.99, annual gets
     * one, and pack gets none.
     */
    static ProductDetails product(String id, String type, String... prices) {
        ProductDetails d = new ProductDetails();
        d.productId = id;
        d.type = type;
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

    /**
     * Joins the target class name and the flag bits, so one string comparison checks both.
     */
    static String name(Intent i) {
        return i.getComponent().getClassName() + " " + i.getFlags();
    }

    /**
     * Writes a plan config naming weekly (order 1, preselected), annual (order 2) and 50_plan
     * (order 5), then launches the paywall and idles so plan loading finishes before the caller
     * asserts.
     */
    PaywallActivity paywall(boolean openDashboard) {
        new PrefsHelper(getApplication()).editor.putString("remote_config_data", "{\"app_ai_question\":{\"plans\":["
                + "{\"plan_id\":\"weekly_subscription\",\"plan_order\":1,\"is_default_selected\":true},"
                + "{\"plan_id\":\"annual_subscription\",\"plan_order\":2},{\"plan_id\":\"50_plan\",\"plan_order\":5}]}}").commit();
        PaywallActivity a = Robolectric.buildActivity(PaywallActivity.class, new Intent().putExtra("openDashboard", openDashboard)).setup().get();
        idle();
        return a;
    }

    @Test
    public void fetchPlansStoresProductsElseRedirects() {
        BillingConnection.offered.addAll(Arrays.asList(weekly, pack));
        FetchPlansActivity a = Robolectric.buildActivity(FetchPlansActivity.class).setup().get();
        // m.products holds pack before weekly, although offered lists weekly first.
        assertEquals(Arrays.asList(pack, weekly), m.products);
        // Result code -1 is Activity.RESULT_OK.
        assertTrue(shadowOf(a).getResultCode() == -1 && a.isFinishing() && log().contains("premium_available"));
        BillingConnection.offered.clear();
        a = Robolectric.buildActivity(FetchPlansActivity.class).setup().get();
        // With nothing offered, the screen instead restarts MainActivity in a cleared new task.
        assertEquals(MainActivity.class.getName() + " " + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), name(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing() && log().contains("premium_not_available"));
        m.setSyncRequired(false);
        // Once sync is no longer required, the fetch screen stays open.
        assertFalse(Robolectric.buildActivity(FetchPlansActivity.class).setup().get().isFinishing());
    }

    @Test
    public void paywallShowsConfiguredPlansAndRowTapBuysCancelled() {
        // The products are listed in an order unlike the config. The paywall shows only weekly
        // then annual, following plan_order, and leaves out 50_plan even though it is configured.
        m.products = new ArrayList(Arrays.asList(pack, annual, weekly));
        PaywallActivity a = paywall(true);
        ProductData first = (ProductData) a.plans.get(0), second = (ProductData) a.plans.get(1);
        assertTrue(a.plans.size() == 2 && first.productDetails == weekly && second.productDetails == annual && a.selectedProduct == first);
        assertEquals("3 Days Free Trial than", first.title);
        // The weekly plan has a $0 offer ahead of $4.99; it gets trial wording on the button and a
        // renewal line quoting $4.99.
        assertEquals("Start 3 Days Free Trial|then $4.99 /weekly until cancelled", a.continueButton.getText() + "|" + a.planInfoView.getText());
        // Opening the paywall also turns on show_ads and fills four feature rows.
        assertTrue(new PrefsHelper(a).sp.getBoolean("show_ads", false) && a.featuresList.getAdapter().getItemCount() == 4);

        // Lays out the list so row view holders exist and can be clicked.
        a.plansList.layout(0, 0, 100, 1000);
        a.plansList.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Tapping the annual row moves the selection to it, so the first row is no longer
        // selected.
        assertTrue(!first.isPlanSelected && second.isPlanSelected && a.selectedProduct == second);
        // The annual plan shows plain Continue text and an empty info line, and its tap logs a
        // click followed by a cancelled purchase.
        assertEquals("Continue|", a.continueButton.getText() + "|" + a.planInfoView.getText());
        assertTrue(log().matches("(?s).*event_app_sub_annual_subscription_clicked.*update_USER_CANCELED.*"));

        AppConfig config = new AppConfig();
        config.productId = "annual_subscription";
        // A config naming annual_subscription marks that plan as both purchased and expired.
        a.onConfigUpdated(config);
        assertTrue(second.isPurchased && second.isPlanExpired);
    }

    @Test
    public void continueWithoutPlanCloseAndLinks() {
        PaywallActivity a = paywall(true);
        // With no products stored, the paywall shows a fetch-failure toast and sets no adapter.
        assertTrue(ShadowToast.showedToast("Unable to fetch plans, please restart app") && a.plansList.getAdapter() == null);
        // Continue with no plan selected, the privacy link and the cancel-anytime link: none of
        // them starts an activity, and Continue logs a failure and shows a toast.
        for (android.view.View v : Arrays.asList(a.continueButton, a.privacyPolicyView, a.cancelAnytimeView)) v.performClick();
        assertEquals("Please check at least one plan to buy", ShadowToast.getTextOfLatestToast());
        assertTrue(log().contains("subscribe_button_pressed_failed") && shadowOf(a).getNextStartedActivity() == null);
        a.closeImage.performClick();
        // With openDashboard true, close starts MainActivity with NEW_TASK and CLEAR_TOP; with
        // false, as checked below, it only finishes.
        assertEquals(MainActivity.class.getName() + " " + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP), name(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing());
        a = paywall(false);
        a.closeImage.performClick();
        assertTrue(a.isFinishing() && shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void ownedPurchasesAreResynced() throws Exception {
        // The listener passed here does nothing; after setup, completePurchase gives the
        // connection an owned in-app pack and an owned weekly subscription.
        BillingConnection c = m.billingClient = new BillingConnection(getApplication(), (r, l) -> { });
        c.startConnection(new BillingSetupListener(m, null, null));
        c.completePurchase("inapp", new Purchase("{\"productId\":\"50_plan\",\"purchaseToken\":\"a\"}", ""));
        c.completePurchase("subs", new Purchase("{\"productId\":\"weekly_subscription\",\"purchaseToken\":\"b\"}", ""));
        m.products = new ArrayList(Arrays.asList(weekly));
        // Premium user with a verified 50_plan config: the paywall lists no plans, keeps premium
        // and clears the sync flag.
        new PrefsHelper(getApplication()).editor.putString("user_details", "{\"isPremium\":true}").putBoolean("google_purchase_verified", true)
                .putString("app_config", "{\"productId\":\"50_plan\",\"purchaseType\":\"inapp\"}").commit();
        PaywallActivity a = paywall(false);
        assertTrue(a.plans.isEmpty() && a.subscriptionService.isPremium && !m.isSyncRequired());
    }

    @Test
    public void oneTimePurchaseScreen() {
        m.products = new ArrayList(Arrays.asList(pack, weekly));
        OneTimePurchaseActivity a = Robolectric.buildActivity(OneTimePurchaseActivity.class, new Intent().putExtra("openDashboard", true)).setup().get();
        // Of pack and weekly, only one plan appears, and the tapped row below holds pack.
        assertEquals(1, a.plans.size());
        a.plansList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(a.selectedProduct.isPlanSelected && a.selectedProduct.productDetails == pack && log().matches("(?s).*event_app_one_time_50_plan_clicked.*update_USER_CANCELED.*"));
        a.closeImage.performClick();
        // With openDashboard true, close finishes and starts MainActivity.
        assertTrue(a.isFinishing() && name(shadowOf(a).getNextStartedActivity()).startsWith(MainActivity.class.getName()));
    }
}
