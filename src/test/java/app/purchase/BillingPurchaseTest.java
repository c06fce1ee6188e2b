package app.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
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
import java.util.Collections;

import account.AppConfig;
import account.SubscriptionListener;
import billing.BillingConnection;
import billing.BillingManager;
import billing.ErrorResults;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseTest {
    BillingManager m = BillingManager.getInstance();

    @Before
    public void reset() {
        m.billingClient = null;
        m.subscriptionListener = null;
    }

    public static String log() {
        StringBuilder b = new StringBuilder();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Analytics")) b.append(i.msg).append('\n');
        return b.toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    OneTimePurchaseActivity start() {
        OneTimePurchaseActivity a = Robolectric.buildActivity(OneTimePurchaseActivity.class).setup().get();
        idle();
        return a;
    }

    static Purchase purchase(String id, String token) throws Exception {
        return new Purchase("{\"productId\":\"" + id + "\",\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}", "");
    }

    @Test
    public void billingStartsOnceAndNeverForHuawei() {
        OneTimePurchaseActivity a = start();
        BillingConnection client = m.billingClient;
        assertTrue(m.isReady());
        start();
        assertSame(client, m.billingClient);
        assertTrue(log().matches("(?s).*initialize_start.*connection_starting.*connection_success.*already_initialized.*"));
        m.billingClient = null;
        a.getPackageManager().setInstallerPackageName(a.getPackageName(), "com.huawei.appmarket");
        start();
        assertNull(m.billingClient);
        assertTrue(log().contains("event_app_billing_enabled_failed"));
    }

    @Test
    public void subscriptionPurchaseMakesUserPremium() throws Exception {
        OneTimePurchaseActivity a = start();
        Purchase p = purchase("weekly_subscription", "t1");
        m.billingClient.completePurchase("subs", p);
        idle();
        assertTrue(p.isAcknowledged());
        SharedPreferences sp = new preferences.PrefsHelper(a).sp;
        assertTrue(AppUtils.fromJson(SubscriptionListener.class, sp.getString("user_details", null)).isPremium);
        assertTrue(sp.getBoolean("google_purchase_verified", false));
        AppConfig c = AppUtils.fromJson(AppConfig.class, sp.getString("app_config", null));
        assertEquals("weekly_subscription subs", c.productId + " " + c.purchaseType);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("openDashboard", false));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(log().contains("event_app_on_purchase_update_OK"));
    }

    @Test
    public void creditPackIsConsumedAndCreditedElseFailureReported() throws Exception {
        OneTimePurchaseActivity a = start();
        BillingConnection client = m.billingClient;
        client.completePurchase("inapp", purchase("50_plan", "t2"));
        idle();
        for (int i = 0; i < 300 && !log().contains("cons_success"); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(log().matches("(?s).*verify_cons_start.*cons_acknowledged_start.*cons_success.*"));
        assertTrue(client.queryPurchases("inapp").isEmpty());
        assertEquals(50, AppUtils.fromJson(AppConfig.class, new preferences.PrefsHelper(a).sp.getString("app_config", null)).creditCount);
        assertEquals(OneTimePurchaseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A consume that outlives 30 s reports a timeout.
        synchronized (client) {
            a.onPurchasesUpdated(ErrorResults.OK, new ArrayList<>(Collections.singletonList(purchase("100_plan", "t3"))));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        }
        assertTrue(log().contains("cons_failed value=0 param=-3"));
        // A client that is not connected reports at once.
        m.billingClient = new BillingConnection(a, a);
        a.onPurchasesUpdated(ErrorResults.OK, new ArrayList<>(Collections.singletonList(purchase("200_plan", "t4"))));
        assertTrue(log().contains("cons_failed value=0 param=-1"));
    }
}
