/*
 * Drives the BillingManager singleton through OneTimePurchaseActivity under Robolectric. Outcomes
 * are read from shared preferences, started activities and messages logged under tag "Analytics".
 * Each test starts the screen, which connects a BillingConnection, then completes a subscription
 * or credit-pack purchase. reset clears the singleton's client and listener first because the
 * manager survives between tests.
 */
package app.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.billing.activity.OneTimePurchaseActivity;
import com.billing.activity.PaywallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import account.AppConfig;
import account.SubscriptionListener;
import billing.BillingConnection;
import billing.BillingManager;
import billing.ErrorResults;
import preferences.PrefsHelper;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseTest {
    BillingManager m = BillingManager.getInstance();

    @Before
    public void reset() {
        m.billingClient = null;
        m.subscriptionListener = null;
    }

    /**
     * Joins the Analytics messages with newlines so tests can match event order with a (?s) regex.
     */
    public static String log() {
        StringBuilder b = new StringBuilder();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Analytics")) b.append(i.msg).append('\n');
        return b.toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    OneTimePurchaseActivity start() {
        // Idling runs the connection callbacks posted to the main looper.
        OneTimePurchaseActivity a = Robolectric.buildActivity(OneTimePurchaseActivity.class).setup().get();
        idle();
        return a;
    }

    static ArrayList<Purchase> bought(String id, String token) throws Exception {
        // Builds an unacknowledged Purchase from product id and token JSON, with an empty
        // signature.
        return new ArrayList<>(Arrays.asList(new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}", "")));
    }

    @Test
    public void billingStartsOnceAndNeverForHuawei() {
        OneTimePurchaseActivity a = start();
        BillingConnection client = m.billingClient;
        assertTrue(m.isReady());
        start();
        // A second start reuses the connected client and logs already_initialized.
        assertSame(client, m.billingClient);
        assertTrue(log().matches("(?s).*initialize_start.*connection_starting.*connection_success.*already_initialized.*"));
        m.billingClient = null;
        // With this installer package, start creates no client and logs
        // event_app_billing_enabled_failed.
        a.getPackageManager().setInstallerPackageName(a.getPackageName(), "com.huawei.appmarket");
        start();
        assertTrue(m.billingClient == null && log().contains("event_app_billing_enabled_failed"));
    }

    @Test
    public void subscriptionPurchaseMakesUserPremium() throws Exception {
        OneTimePurchaseActivity a = start();
        Purchase p = bought("weekly_subscription", "t1").get(0);
        m.billingClient.completePurchase("subs", p);
        idle();
        android.content.SharedPreferences sp = new PrefsHelper(a).sp;
        AppConfig c = AppUtils.fromJson(AppConfig.class, sp.getString("app_config", null));
        assertEquals("weekly_subscription subs", c.productId + " " + c.purchaseType);
        assertTrue(p.isAcknowledged() && sp.getBoolean("google_purchase_verified", false));
        // A subscription is acknowledged, stored in app_config with its product and type, and
        // marks the user premium in user_details.
        assertTrue(AppUtils.fromJson(SubscriptionListener.class, sp.getString("user_details", null)).isPremium);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("openDashboard", false) && log().contains("event_app_on_purchase_update_OK"));
        // The paywall opens with CLEAR_TOP and NEW_TASK; class name and flags are compared as one
        // concatenated string.
        assertEquals(PaywallActivity.class.getName() + (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK), next.getComponent().getClassName() + next.getFlags());
    }

    @Test
    public void creditPackIsConsumedAndCreditedElseFailureReported() throws Exception {
        OneTimePurchaseActivity a = start();
        BillingConnection client = m.billingClient;
        client.completePurchase("inapp", bought("50_plan", "t2").get(0));
        // Consumption completes asynchronously, so this polls up to 300 times, 10 ms apart, idling
        // the looper each round.
        for (int i = 0; i < 300 && !log().contains("cons_success"); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(client.queryPurchases("inapp").isEmpty() && log().matches("(?s).*verify_cons_start.*cons_acknowledged_start.*cons_success.*"));
        // The 50 credits come from the product 50_plan.
        assertEquals(50, AppUtils.fromJson(AppConfig.class, new PrefsHelper(a).sp.getString("app_config", null)).creditCount);
        assertEquals(OneTimePurchaseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Holding the client's lock while advancing the looper 31 seconds makes the consume fail,
        // logging param -3.
        synchronized (client) {
            a.onPurchasesUpdated(ErrorResults.OK, bought("100_plan", "t3"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        }
        assertTrue(log().contains("cons_failed value=0 param=-3"));
        // A new connection that was never started makes the consume fail with param -1.
        m.billingClient = new BillingConnection(a, a);
        a.onPurchasesUpdated(ErrorResults.OK, bought("200_plan", "t4"));
        assertTrue(log().contains("cons_failed value=0 param=-1"));
    }
}
