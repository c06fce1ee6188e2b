/*
 * Tests the roles CompositeHandler takes, chosen by its constructor argument: Room migration
 * registry, analytics-to-Crashlytics breadcrumb bridge, JSON event writer, session starter, menu
 * hover handler, window insets builder and several small forwarding adapters. Each test wraps a
 * real or fake collaborator. It then checks the effect through that collaborator, Robolectric
 * shadows or the log.
 */
package app.factory;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import android.view.MenuItem;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import s5.*;

@RunWith(RobolectricTestRunner.class)
public class CompositeHandlerTest {
    /**
     * Builds a Migration with an empty body; the registry uses only its start and end versions.
     */
    private static Migration migration(int from, int to) {
        return new Migration(from, to) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
            }
        };
    }

    @Test
    public void migrationsAreKeptPerPairAndARepeatReplacesWithWarning() {
        Migration m12a = migration(1, 2), m13 = migration(1, 3), m12b = migration(1, 2);
        CompositeHandler h = new CompositeHandler(4);
        // Migrations are keyed by start version, then by end version. m12b has the same 1→2 key as
        // m12a and replaces it, giving {1={2=m12b, 3=m13}}, and a ROOM warning names both.
        h.addMigrations(m12a, m13, m12b);
        assertEquals("{1={2=" + m12b + ", 3=" + m13 + "}}", h.target.toString());
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("ROOM").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals("Overriding migration " + m12a + " with " + m12b, warning.msg);
    }

    @Test
    public void analyticsEventBecomesCrashlyticsBreadcrumb() throws Exception {
        String json = "{\"name\":\"buy\",\"parameters\":{\"n\":2}}";
        Bundle params = new Bundle();
        params.putInt("n", 2);
        // eventToJson puts the name first and the bundle's entries under parameters.
        assertEquals(json, CompositeHandler.eventToJson(params, "buy"));
        CompositeHandler h = new CompositeHandler(14);
        // This call comes before g sets a breadcrumb target, so it leaves no breadcrumb; that is
        // why the log ends up with one line.
        h.b(params, "buy");
        a7.k_2 controller = new a7.k_2();
        a7.n_2 core = new a7.n_2(controller);
        // The core's start time is set 3500 ms back, so the breadcrumb's leading number must be at
        // least 3500; the upper bound of 5000 leaves room for slow runs.
        core.c = System.currentTimeMillis() - 3500;
        h.g(new a7.l_2(core));
        h.b(params, "buy");
        // JSON cannot hold NaN, so this event is dropped with a FirebaseCrashlytics log line
        // instead of a breadcrumb.
        params.putDouble("x", Double.NaN);
        h.b(params, "bad");
        // A task queued after the writes is waited on before the controller's log is read.
        controller.d.h(() -> null).get();
        assertEquals(1, controller.log.size());
        String[] line = controller.log.get(0).split(" ", 2);
        assertTrue(Long.parseLong(line[0]) >= 3500 && Long.parseLong(line[0]) < 5000);
        assertEquals("$A$:" + json, line[1]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals("Unable to serialize Firebase Analytics event to breadcrumb.", logs.get(logs.size() - 1).msg);
    }

    static final class Ev {
    }

    @Test
    public void writeEventsEncodesJsonFlushedButOpen() throws IOException {
        // The encoder adds a null field, which ignoreNullValues(true) leaves out of the output.
        ObjectEncoder<Ev> enc = (ev, ctx) -> ctx.add("name", "open").add("ts", 7L).add("none", null);
        CompositeHandler h = new CompositeHandler((Object) new JsonDataEncoderBuilder().registerEncoder(Ev.class, enc).ignoreNullValues(true));
        StringWriter sw = new StringWriter();
        Writer out = new BufferedWriter(sw);
        // writeEvents must flush the JSON into the writer but leave it open; writing "!" to a
        // closed BufferedWriter would throw.
        h.writeEvents(new Ev(), out);
        assertEquals("{\"name\":\"open\",\"ts\":7}", sw.toString());
        out.write("!");
        out.flush();
        assertTrue(sw.toString().endsWith("!"));
    }

    @Test
    public void sessionStartsWhenDueAndRecordsSessionEvents() {
        r2_2 root = new r2_2();
        CompositeHandler h = new CompositeHandler((Object) new e4_2(root));
        // beginSession(false, 5123) sets the _sid user property to 5123 / 1000 = 5 with origin
        // auto. It logs an _s event carrying _sid 5 and stores 5123 in root.h.o.
        h.beginSession(false, 5123);
        assertArrayEquals(new Object[] {5123L, 5L, "auto", "_sid"}, root.p.userProperties.get(0));
        Object[] s = root.p.events.get(0);
        assertEquals("_s", s[3]);
        assertEquals(5L, ((Bundle) s[1]).getLong("_sid"));
        assertFalse(root.h.l.b() || root.h.o.a() != 5123);

        // These static flags turn on extra behaviour and are reset in finally, so other tests see
        // them false.
        n1_2.a0.value = n1_2.d0.value = n1_2.D0.value = true;
        try {
            root.h.t.set("x");
            // With the flags on and a first argument of true, the next _s event gains _aib 1. An
            // _ssr event follows, carrying the stored "x" as _ffr.
            h.beginSession(true, 9000);
            assertEquals(1L, ((Bundle) root.p.events.get(1)[1]).getLong("_aib"));
            assertEquals("_ssr", root.p.events.get(2)[3]);
            assertEquals("x", ((Bundle) root.p.events.get(2)[1]).getString("_ffr"));

            r2_2 fresh = new r2_2();
            CompositeHandler f = new CompositeHandler((Object) new e4_2(fresh));
            // Two calls 60 000 ms apart log one _s event and call fresh.q() once, and root.h.o
            // ends at 2 060 000, the later time.
            f.startSessionIfNeeded(false, 2_000_000);
            f.startSessionIfNeeded(false, 2_060_000);
            assertEquals("_s", fresh.p.events.get(0)[3]);
            assertTrue(fresh.p.events.size() == 1 && fresh.q().calls == 1 && fresh.h.o.a() == 2_060_000);
        } finally {
            n1_2.a0.value = n1_2.d0.value = n1_2.D0.value = false;
        }
        // With the root disabled, beginSession logs nothing more and leaves the l flag set just
        // above.
        root.enabled = false;
        root.h.l.a(true);
        h.beginSession(false, 1);
        assertTrue(root.p.events.size() == 3 && root.h.l.b());

        r2_2 fg = new r2_2();
        // With the default shadow process list, one event is logged. Once the ActivityManager
        // reports this pid as cached, nothing is logged and bg.h.l.b() is true.
        new CompositeHandler((Object) new e4_2(fg)).checkForegroundSession();
        assertEquals(1, fg.p.events.size());
        RunningAppProcessInfo info = new RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        info.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        r2_2 bg = new r2_2();
        new CompositeHandler((Object) new e4_2(bg)).checkForegroundSession();
        assertTrue(bg.p.events.isEmpty() && bg.h.l.b());
    }

    @Test
    public void menuHoverSchedulesDeeperSubmenuCloseAndLeaveCancelsIt() {
        // The popup holds two menu entries. Hovering an item in o1 posts a delayed message with
        // token o1 on the popup's handler, and exiting removes it.
        m.i_2 popup = new m.i_2(new Handler(Looper.getMainLooper()));
        Context ctx = RuntimeEnvironment.getApplication();
        MenuBuilder o1 = new MenuBuilder(ctx), o2 = new MenuBuilder(ctx);
        boolean[] closed = {false};
        ListMenuPresenter presenter = new ListMenuPresenter(ctx, 0);
        presenter.setCallback(new MenuPresenter.Callback() {
            public void onCloseMenu(MenuBuilder menu, boolean all) { closed[0] = menu == o2; }
            public boolean onOpenSubMenu(MenuBuilder sub) { return false; }
        });
        o2.addMenuPresenter(presenter);
        popup.i.add(new m.h_2(o1));
        popup.i.add(new m.h_2(o2));
        CompositeHandler h = new CompositeHandler((Object) popup);
        MenuItem item = o1.add("item");
        h.onItemHoverEnter(o1, item);
        h.onItemHoverExit(o1, null);
        assertFalse(popup.g.hasMessages(0, o1));
        h.onItemHoverEnter(o1, item);
        // Hovering into a menu the popup does not hold removes the pending message and posts no
        // new one.
        h.onItemHoverEnter(new MenuBuilder(ctx), item);
        assertFalse(popup.g.hasMessages(0, o1));
        h.onItemHoverEnter(o1, item);
        assertTrue(popup.g.hasMessages(0, o1));
        // Advancing the looper 200 ms runs the posted message, which closes o2 and reaches the
        // presenter callback.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertTrue(closed[0]);
    }

    @Test
    public void insetsBuilderFollowsSdkLevel() {
        // The insets builder depends on the argument and the SDK level. 0 picks x0_2, a
        // WindowInsetsCompat is wrapped as given, and 14 leaves target null.
        assertEquals(o0.x0_2.class, new CompositeHandler(0).target.getClass());
        assertSame(WindowInsetsCompat.CONSUMED, ((o0.x0_2) new CompositeHandler(WindowInsetsCompat.CONSUMED).target).insets);
        assertNull(new CompositeHandler(14).target);
        int sdk = Build.VERSION.SDK_INT;
        try {
            // SDK_INT is a static field shared by every test, so it is patched by reflection and
            // restored in finally; with 1, API 29 picks w0_2 and API 28 picks v0_2.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            assertEquals(o0.w0_2.class, new CompositeHandler(1).target.getClass());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            assertEquals(o0.v0_2.class, new CompositeHandler(1).target.getClass());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void notifiersAndBridgesForwardToTheirTargets() throws Exception {
        LocationAvailability[] got = new LocationAvailability[1];
        // Location notifier: i() passes the availability given to the constructor to the callback
        // registered with d().
        CompositeHandler loc = new CompositeHandler(LocationAvailability.zza);
        loc.d(new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability a) {
                got[0] = a;
            }
        });
        loc.i();
        assertSame(LocationAvailability.zza, got[0]);
        FontInfo font = new FontInfo(Uri.EMPTY, 0, 700, true, 0);
        // e and f return the font's weight, 700, and its italic flag, true, as given to FontInfo.
        assertEquals(700, loc.e(font));
        assertTrue(loc.f(font));

        q2_2 q = new q2_2();
        TaskCompletionSource<Object> done = new TaskCompletionSource<>(), failed = new TaskCompletionSource<>();
        Task<Object> ok = Tasks.forResult("r"), bad = Tasks.forException(new Exception("x"));
        q.c = done;
        // Task bridge: then copies the task's result or exception into q.c and returns null.
        assertNull(new CompositeHandler((Object) q).then(ok));
        q.c = failed;
        assertNull(new CompositeHandler((Object) q).then(bad));
        assertEquals("r", done.getTask().getResult());
        assertSame(bad.getException(), failed.getTask().getException());

        List<String> calls = new ArrayList<>();
        CompositeHandler conn = new CompositeHandler((Object) new x4.d_2() {
            public void W(int cause) {
                calls.add("W" + cause);
            }

            public void Y() {
                calls.add("Y");
            }
        });
        // W and Y are passed on to the wrapped object with the same argument.
        conn.W(3);
        conn.Y();
        l4.g_2 hook = new l4.g_2();
        // a(true) runs hook.d only when it is set, so the first call records nothing and the
        // second records j0.
        new CompositeHandler((Object) hook).a(true);
        hook.d = () -> calls.add("j0");
        new CompositeHandler((Object) hook).a(true);
        assertEquals(Arrays.asList("W3", "Y", "j0"), calls);

        // No-argument form: get() returns the same object from separate handlers, and construct()
        // returns a new, empty LinkedHashSet on each call.
        CompositeHandler plain = new CompositeHandler();
        assertSame(plain.get(), new CompositeHandler().get());
        assertEquals(new LinkedHashSet<>(), plain.construct());
        assertNotSame(plain.construct(), plain.construct());

        Context app = RuntimeEnvironment.getApplication();
        // zza_5 builds an ad loader from the AdManager with ad type BANNER and the manager's
        // context.
        h5.k41 loader = new CompositeHandler((Object) new AdManager(null, app, null, null, null, null, null, null, null)).zza_5();
        assertEquals("BANNER", loader.adType);
        assertSame(app, loader.context);
    }
}
