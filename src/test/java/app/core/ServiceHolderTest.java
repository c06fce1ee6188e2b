/*
 * Tests the roles ServiceHolder takes, chosen by the constructor that builds it: Gservices value
 * reader, session update check, in-app review flow, provider, error reporter, analytics router,
 * font callback bridge, operation state, Play services code cache, billing logger and purchases
 * broadcast receiver. Each test builds a holder and calls its public methods. It then checks the
 * Android side effects through Robolectric shadows, log lines or callbacks that collect values.
 * Work posted to the main looper runs only after idle() is called, so asserts on posted results
 * come after idle().
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseIntArray;
import android.webkit.WebView;

import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.billing.activity.OneTimePurchaseActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.List;

import billing.BillingConnection;
import billing.BillingManager;
import billing.ErrorResults;
import events.PurchaseEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceHolderTest {
    /**
     * All tests share the Robolectric application as their context.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the main looper; the font test shows that posted callbacks do not
     * run before this.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the newest log entry's type and message for the tag. For example, Log.WARN (5)
     * followed by "Unable to log." gives "5Unable to log.". It throws if the tag has no entries.
     */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag(tag);
        ShadowLog.LogItem i = l.get(l.size() - 1);
        return i.type + i.msg;
    }

    /**
     * Fake Gservices provider: query ignores the URI and projection. It returns a key/value cursor
     * with one row when the first selection argument is "k", and an empty cursor otherwise.
     */
    public static class Gservices extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"key", "value"});
            if ("k".equals(args[0])) c.addRow(new Object[] {"k", "v"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void gservicesLoaderNeedsPermission() {
        // reset() clears the static singleton, so the next getInstance call checks the permission
        // again.
        ServiceHolder.reset();
        ServiceHolder h = ServiceHolder.getInstance(app);
        // Without READ_GSERVICES, the holder is built with kind 0 and no context, and lookups
        // return null.
        assertTrue(h.kind == 0 && h.primary == null && h.readGservicesValue("k") == null);
        ServiceHolder.reset();
        shadowOf(app).grantPermissions("com.google.android.providers.gsf.permission.READ_GSERVICES");
        h = ServiceHolder.getInstance(app);
        // With the permission, getInstance returns the same cached instance, keeps the application
        // as primary and registers secondary as a content observer on i3_2.a.
        assertTrue(h == ServiceHolder.getInstance(app) && h.primary == app);
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(i3_2.a).contains(h.secondary));
        // Before the provider authority exists, the lookup returns null instead of throwing.
        assertNull(h.readGservicesValue("k"));
        Robolectric.setupContentProvider(Gservices.class, "com.google.android.gsf.gservices");
        assertEquals("v", h.readGservicesValue("k"));
        // reset() must both drop the static instance and unregister the observer; otherwise the
        // observer added above would stay attached to the resolver.
        ServiceHolder.reset();
        assertNull(ServiceHolder.instance);
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(i3_2.a).isEmpty());
    }

    @Test
    public void sessionUpdateCheck() {
        d6.l0_2 store = new d6.l0_2();
        Bundle b = new Bundle();
        ServiceHolder h = new ServiceHolder(0, store, b);
        // a() returns true when there is nothing to check: first with an empty bundle, then with a
        // session_id the store does not hold.
        assertEquals(true, h.a());
        b.putInt("session_id", 7);
        assertEquals(true, h.a());
        // From here the store holds session 7, so the result depends on its nested b value and on
        // the bundle's per-pack status entry. A value of 6 gives false, 4 with pack status 2 gives
        // false, and 2 with pack status 3 gives true.
        d6.i0_2 s = new d6.i0_2();
        store.d.put(7, s);
        s.c.b = 6;
        assertEquals(false, h.a());
        s.c.b = 4;
        b.putStringArrayList("pack_names", new ArrayList<>(List.of("p")));
        b.putInt(e5.a_2.c("status", "p"), 2);
        assertEquals(false, h.a());
        s.c.b = 2;
        b.putInt(e5.a_2.c("status", "p"), 3);
        assertEquals(true, h.a());
    }

    @Test
    public void inAppReview() {
        ServiceHolder h = new ServiceHolder(new h6.d_2(app));
        // When no com.android.vending package is installed, requestReview returns a failed task
        // whose message starts with -1.
        assertEquals("-1: Play Store app is not installed", h.requestReview().getException().getMessage());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package named com.android.vending in the shadow package manager is enough
        // for requestReview to succeed, with an info object whose a field is set.
        shadowOf(app.getPackageManager()).installPackage(store);
        d0.l_2 t = h.requestReview();
        h6.a_2 info = (h6.a_2) t.getResult();
        assertTrue(t.isSuccessful() && info.a != null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // launchReviewDialog starts PlayCoreDialogWrapperActivity with the info's intent as
        // confirmation_intent and a ResultReceiver. The test completes the returned task by
        // sending 0 through that receiver and then idling the looper.
        d0.l_2 done = h.launchReviewDialog(activity, info);
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(info.a, i.getParcelableExtra("confirmation_intent"));
        ((ResultReceiver) i.getParcelableExtra("result_receiver")).send(0, null);
        idle();
        assertTrue(done.isSuccessful());
    }

    @Test
    public void providersReportsAndRouting() {
        t3.d_2 factory = new t3.d_2();
        // Provider form: get() builds a t3.f_2 from both providers, and a second call returns a
        // different object.
        ServiceHolder provider = new ServiceHolder(0, (javax.inject.Provider<Object>) () -> app, (javax.inject.Provider<Object>) () -> factory);
        t3.f_2 registry = (t3.f_2) provider.get();
        assertTrue(registry.a == app && registry.b == factory && provider.get() != registry);

        WebView web = new WebView(app);
        // Error reporter: reportError evaluates a window.postMessage script carrying the id and
        // error in the WebView, and logs the error under the Ads tag.
        new ServiceHolder(new r4.a_2(web), "paw1").reportError("boom");
        assertEquals("window.postMessage({'paw_id': 'paw1', 'error': 'boom'}, '*');", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(Log.ERROR + "Failed to generate query info for the tagging library, error: boom", lastLog("Ads"));

        List<String> got = new ArrayList<>();
        y6.b_2 clx = (p, n) -> got.add("A" + n + p.size());
        y6.b_2 rest = (p, n) -> got.add("B" + n + p.size());
        // Router: events whose params carry _o = "clx" go to the first listener and all other
        // events to the second. Each listener receives the params and the event name, recorded
        // here as letter, name and param count.
        ServiceHolder router = new ServiceHolder(0, clx, rest);
        Bundle origin = new Bundle();
        origin.putString("_o", "clx");
        router.handleAnalyticsMessage(1, event("buy", origin));
        router.handleAnalyticsMessage(2, event("x", new Bundle()));
        router.handleAnalyticsMessage(3, event("y", null));
        // A message without a name is dropped, and so is every message sent to a holder whose
        // second listener is null. Null params still arrive as an empty collection (size 0), which
        // is why three calls are recorded.
        router.handleAnalyticsMessage(4, new Bundle());
        new ServiceHolder(0, clx, null).handleAnalyticsMessage(5, event("z", null));
        assertEquals(List.of("Abuy1", "Bx0", "By0"), got);
    }

    /**
     * Builds the message shape the router reads: a name string plus a params bundle, which may be
     * null.
     */
    static Bundle event(String name, Bundle params) {
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putBundle("params", params);
        return b;
    }

    @Test
    public void fontCallbackAndOperationState() {
        List<Object> got = new ArrayList<>();
        // Font bridge: postEvent hands each result to the given handler. A Typeface result calls
        // onTypefaceRetrieved and a null typeface calls onTypefaceRequestFailed with its code.
        ServiceHolder fonts = new ServiceHolder(0, new FontsContractCompat.FontRequestCallback() {
            public void onTypefaceRetrieved(Typeface tf) { got.add(tf); }
            public void onTypefaceRequestFailed(int reason) { got.add(reason); }
        }, new Handler(Looper.getMainLooper()));
        // Nothing reaches the callback until the looper is idled, as the empty-list check shows.
        fonts.postEvent(new l0.e_2(Typeface.DEFAULT, 0));
        fonts.postEvent(new l0.e_2(null, -3));
        assertTrue(got.isEmpty());
        idle();
        assertEquals(List.of(Typeface.DEFAULT, -3), got);

        // The looper is idled before the LiveData is read, so any initial value posted by the
        // constructor is in place.
        ServiceHolder op = new ServiceHolder(5);
        idle();
        MutableLiveData<?> state = (MutableLiveData<?>) op.primary;
        assertSame(r1.w_2.w0, state.getValue());
        r1.v ok = new r1.v();
        op.updateState(ok);
        r1.t_2 failed = new r1.t_2(new Exception());
        // After idling, the LiveData shows only the last update, the failure. The secondary future
        // keeps the first state, the success, and has no failure.
        op.updateState(failed);
        idle();
        assertSame(failed, state.getValue());
        assertTrue(((c2.k_2) op.secondary).getValue() == ok && ((c2.k_2) op.secondary).getFailure() == null);
        // When a fresh holder's first update is a failure, its future holds the failure's l
        // throwable.
        ServiceHolder op2 = new ServiceHolder(5);
        op2.updateState(failed);
        assertSame(failed.l, ((c2.k_2) op2.secondary).getFailure());
    }

    @Test
    public void playServicesCodeIsCached() {
        // Code cache: getPlayServicesCode keys a SparseIntArray by the number the supplier returns
        // and computes a code only when that key is missing.
        ServiceHolder h = new ServiceHolder((h5.nj1) null);
        SparseIntArray cache = (SparseIntArray) h.primary;
        int code = h.getPlayServicesCode(app, () -> 12);
        assertTrue(code != 0 && cache.get(12) == code);
        // Overwriting the entry with 0 shows that later calls read the cache instead of computing
        // again.
        cache.put(12, 0);
        assertEquals(0, h.getPlayServicesCode(app, () -> 12));
        // For key 8, the computed code here is 0, and it is stored as 0.
        assertEquals(0, h.getPlayServicesCode(app, () -> 8));
        assertEquals(0, cache.get(8, -1));
        h.clearCache();
        assertEquals(0, cache.size());
        // A null context throws NullPointerException.
        assertThrows(NullPointerException.class, () -> h.getPlayServicesCode(null, () -> 1));
    }

    @Test
    public void billingLoggerKeepsEntriesAndNeverThrows() throws Exception {
        p5.l2_2 client = new p5.l2_2();
        // Billing logger: each log call wraps the event together with the client info and hands it
        // to the secondary sender. Null events are skipped without throwing, so two entries are
        // sent.
        ServiceHolder h = new ServiceHolder(app, client);
        p5.b2_2 ev = new p5.b2_2();
        p5.e2_2 history = new p5.e2_2();
        h.logPurchaseEvent(ev);
        h.logPurchaseHistory(history);
        h.logPurchaseEvent(null);
        h.logPurchaseHistory(null);
        List<p5.p2_2> sent = ((g.q0_2) h.secondary).sent;
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).apiEvent == ev && sent.get(0).clientInfo == client && sent.get(1).historyEvent == history);
        // A null client info is kept as null on the sent entry.
        ServiceHolder anonymous = new ServiceHolder(app, (p5.l2_2) null);
        anonymous.logPurchaseEvent(ev);
        assertNull(((g.q0_2) anonymous.secondary).sent.get(0).clientInfo);
        // A holder built without a context cannot log; it writes a warning under the BillingLogger
        // tag instead of throwing.
        new ServiceHolder(9, null, null).logPurchaseEvent(ev);
        assertEquals(Log.WARN + "Unable to log.", lastLog("BillingLogger"));

        // Full path: delivering an unacknowledged 50_plan purchase with an OK result to
        // OneTimePurchaseActivity logs exactly one PurchaseEvent through the billing client's
        // holder, with reason 2, operation 4 and response code -1.
        OneTimePurchaseActivity activity = Robolectric.buildActivity(OneTimePurchaseActivity.class).setup().get();
        BillingManager m = BillingManager.getInstance();
        m.billingClient = new BillingConnection(activity, activity);
        activity.onPurchasesUpdated(ErrorResults.OK, List.of(new Purchase("{'productId':'50_plan','purchaseToken':'t','acknowledged':false}", "")));
        sent = ((g.q0_2) m.billingClient.serviceHolder.secondary).sent;
        // The singleton's client is cleared so this activity's connection does not carry into
        // other tests.
        m.billingClient = null;
        PurchaseEvent logged = (PurchaseEvent) sent.get(0).apiEvent;
        assertEquals("1 2 4 -1", sent.size() + " " + logged.reason + " " + logged.operation + " " + logged.responseCode);
    }

    @Test
    public void billingBroadcastReceiver() {
        List<String> got = new ArrayList<>();
        // Purchases receiver: startReceiver registers secondary as an exported receiver, and a
        // second call does not register it again.
        ServiceHolder h = new ServiceHolder(app, (y2.q_2) (code, list) -> got.add(code + "" + list), null);
        h.startReceiver(true);
        h.startReceiver(true);
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.broadcastReceiver == h.secondary && w.flags == Context.RECEIVER_EXPORTED).count());
        // A PURCHASES_UPDATED broadcast with RESPONSE_CODE 0 and no purchase list reaches the
        // listener as code 0 and a null list.
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", 0));
        idle();
        assertEquals(List.of("0null"), got);
        h.stopReceiver();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == h.secondary));
        // Stopping a second time does not throw; it only logs a warning.
        h.stopReceiver();
        assertEquals(Log.WARN + "Receiver is not registered.", lastLog("BillingBroadcastManager"));
    }
}
