/*
 * Exercises DefaultHelper, whose int kind picks the behaviour of resolve, supply, get and create,
 * along with its static launch, thread and device helpers and the PerfLogger singleton. Version
 * lookups go through a stub StatusQueries or a Robolectric content provider. Launches are read
 * back from the shadow application's started-activity queue and from a callback that records into
 * got.
 */
package app.perf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a4.CountedValue;
import android.app.Application;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.util.Log;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import app.status.*;
import d2.PoolWrapper;
import d6.*;
import h5.RemoteFlags;
import java.util.*;
import java.util.concurrent.ExecutorService;
import k4.FlagProvider;
import l4.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DefaultHelperTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resolves module "m" with no context, using a stub that reports l as the local version and r
     * as the remote version.
     */
    static StatusInfo resolve(int kind, int l, int r) {
        return new DefaultHelper(kind).resolve(null, "m", new StatusQueries() {
            public int getLocalVersion(Context c, String id) { return l; }
            public int getRemoteVersion(Context c, String id, boolean f) { return r; }
        });
    }

    @Test
    public void resolveSelectsModuleByKind() {
        StatusInfo i = resolve(19, 5, 9);
        assertEquals(0, i.remoteVersion);
        // Traced cases: kind 20 gives -1 for equal non-zero versions (3, 3), 1 for remote only (0,
        // 2) and 0 for neither. Kind 0 gives 1 for (3, 3), and kind 5 gives -1 for (4, 3). Kind 19
        // gives -1 for (5, 9) while reporting remote 0, and 1 for (0, 9).
        assertArrayEquals(new int[] {-1, 1, 0, 1, -1, 0, -1, 1, 0}, new int[] {resolve(20, 3, 3).selection, resolve(20, 0, 2).selection,
                resolve(20, 0, 0).selection, resolve(0, 3, 3).selection, resolve(5, 4, 3).selection, resolve(0, 0, 0).selection,
                i.selection, resolve(19, 0, 9).selection, resolve(19, 0, 0).selection});
    }

    /**
     * Answers any query with one column "v", holding 12 when the URI path contains "staging" and
     * 11 otherwise.
     */
    public static class Chimera extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"v"});
            c.addRow(new Object[] {uri.getPath().contains("staging") ? 12 : 11});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void versionLookupsReadDescriptorAndProvider() {
        DefaultHelper h = new DefaultHelper();
        int[] before = {h.getLocalVersion(app, "testmod"), h.getLocalVersion(app, "nomod"), h.getRemoteVersion(app, "m", true)};
        Robolectric.buildContentProvider(Chimera.class).create("com.google.android.gms.chimera");
        StatusInfo i = new DefaultHelper(20).resolve(app, "testmod", h);
        // Before the provider exists, testmod reads local 7, an unknown module reads 0 and the
        // remote reads 0. Afterwards the non-staging remote is 11, while resolve reports 12, so it
        // queried the staging path; it selects 1 for local 7 against remote 12.
        assertArrayEquals(new int[] {7, 0, 0, 11, 7, 12, 1}, new int[] {before[0], before[1], before[2], h.getRemoteVersion(app, "m", false),
                i.localVersion, i.remoteVersion, i.selection});
    }

    /**
     * got[0] counts calls of the launch runnable, got[1] holds the last result code, and got[2] is
     * 1 after onResult(true), 2 after onResult(false) and 0 before either.
     */
    final int[] got = new int[3];
    final LaunchResultCallback rc = new LaunchResultCallback() {
        public void onResultCode(int code) { got[1] = code; }
        public void onResult(boolean ok) { got[2] = ok ? 1 : 2; }
    };

    boolean launch(IntentData d) {
        return DefaultHelper.launchFromData(app, d, () -> got[0]++, rc);
    }

    static IntentData data(String component) {
        IntentData d = new IntentData();
        d.url = "https://example.com/x";
        d.componentName = component;
        return d;
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchFromDataOpensGmsgIntent() {
        IntentData d = data("com.x/.Main/y");
        d.flags = "4";
        assertTrue(launch(d));
        // The runnable ran once, no result code was sent, and onResult(true) arrived.
        assertArrayEquals(new int[] {1, 0, 1}, got);
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The component string is split at its first slash into package and class.
        assertEquals(new ComponentName("com.x", ".Main/y"), i.getComponent());
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK; the 4 comes from the flags string.
        assertEquals(0x10000004, i.getFlags() & 0x10000004);
        // A component with no slash, null data or an empty url each make the launch return false.
        assertFalse(launch(data("noslash")));
        assertFalse(launch(null));
        d.url = "";
        assertFalse(launch(d));
        Map<Object, Object> flags = FlagProvider.instance.values;
        flags.put(RemoteFlags.customTabsOptOut, true);
        flags.put(RemoteFlags.browserExtras, true);
        launch(data(null));
        i = next();
        // With opt-out set, the application id extra is not added even though browserExtras is on.
        assertTrue(i.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false));
        assertNull(i.getStringExtra("com.android.browser.application_id"));
        flags.put(RemoteFlags.customTabsOptOut, false);
        launch(data(null));
        assertEquals(app.getPackageName(), next().getStringExtra("com.android.browser.application_id"));
        flags.clear();
        d = data(null);
        d.launchByUri = true;
        assertTrue(launch(d));
        // Launching by URI reports result code 5.
        assertEquals(5, got[1]);
        IntentData prepared = new IntentData();
        prepared.intent = new Intent("a.b");
        assertTrue(launch(prepared));
        assertEquals("a.b", next().getAction());
        // From here unresolvable intents throw, so the URI launch reports code 6 and the plain
        // launch ends in onResult(false).
        shadowOf(app).checkActivities(true);
        assertFalse(launch(d));
        assertEquals(6, got[1]);
        assertFalse(launch(data(null)));
        assertEquals(2, got[2]);
    }

    public static class Vm extends ViewModel {}

    @Test
    public void threadSuppliersAndFactories() throws Exception {
        assertTrue(DefaultHelper.isMainThread());
        int n = ExecutorRegistry.registered.size();
        // Kind 3 returns a new ExecutorService on each supply call and registers each one, hence
        // two more registrations.
        Object s = new DefaultHelper(3).supply();
        assertTrue(s instanceof ExecutorService);
        assertNotSame(s, new DefaultHelper(3).supply());
        assertEquals(n + 2, ExecutorRegistry.registered.size());
        assertTrue(new DefaultHelper(25).supply() instanceof LazyValue);
        DefaultHelper pool = new DefaultHelper(10);
        assertTrue(pool.get() instanceof PoolWrapper);
        // Kind 10 builds a fresh PoolWrapper per get, while kind 11 returns a shared instance.
        assertNotSame(pool.get(), pool.get());
        assertSame(y3.Defaults.instance, new DefaultHelper(11).get());
        assertEquals(1, ((CountedValue) new DefaultHelper(0).get()).count);
        assertTrue(pool.create(Vm.class) instanceof Vm);
        // create needs an instantiable class; the abstract ViewModel fails with this message.
        assertEquals("Cannot create an instance of class androidx.lifecycle.ViewModel",
                assertThrows(RuntimeException.class, () -> pool.create(ViewModel.class)).getMessage());
        SupportSQLiteOpenHelper.Callback cb = new SupportSQLiteOpenHelper.Callback(1) {
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) { }
            public void onUpgrade(androidx.sqlite.db.SupportSQLiteDatabase db, int from, int to) { }
        };
        SupportSQLiteOpenHelper o = pool.create(new SupportSQLiteOpenHelper.Configuration(app, "db", cb, true, false));
        assertTrue(o instanceof FrameworkSQLiteOpenHelper);
        assertEquals("db", o.getDatabaseName());
    }

    @Test
    public void offerJsonCheckAndDeviceHelpers() throws Exception {
        assertEquals("No value for preorderReleaseTimeMillis",
                assertThrows(JSONException.class, () -> new DefaultHelper(new JSONObject("{}"), 9)).getMessage());
        // Kind 9 requires preorderReleaseTimeMillis, while kind 0 accepts percentageDiscount but
        // rejects an empty object.
        assertEquals(9, new DefaultHelper(new JSONObject("{\"preorderReleaseTimeMillis\":1,\"preorderPresaleEndTimeMillis\":2}"), 9).kind);
        new DefaultHelper(new JSONObject("{\"percentageDiscount\":10}"), 0);
        assertThrows(JSONException.class, () -> new DefaultHelper(new JSONObject("{}"), 0));
        assertEquals(0, new DefaultHelper().getNetworkType2(app));
    }

    @Test
    public void perfLoggerLogsOnlyWhenEnabled() {
        PerfLogger p = PerfLogger.getInstance();
        assertSame(p, PerfLogger.getInstance());
        // Before enabled is set, debugFormatted logs nothing.
        assertEquals(0, p.backend.kind);
        p.debugFormatted("x=%.2f", 1.5);
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").isEmpty());
        p.enabled = true;
        p.debugFormatted("x=%.2f", 1.5);
        p.warn("w");
        p.infoFormatted("i");
        p.errorFormatted("e");
        // Reset before asserting, since the singleton outlives this test.
        p.enabled = false;
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("FirebasePerformance");
        assertEquals("x=1.50", l.get(0).msg);
        // The four calls log at DEBUG, WARN, INFO and ERROR in that order.
        for (int k = 0; k < 4; k++) assertEquals(new int[] {Log.DEBUG, Log.WARN, Log.INFO, Log.ERROR}[k], l.get(k).type);
    }
}
