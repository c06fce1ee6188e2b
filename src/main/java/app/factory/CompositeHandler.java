/*
 * Adapts one stored object, target, to many callback interfaces: each constructor, or g(), fills
 * target with a different kind of object, and each method casts target to the type it needs, so
 * only the methods that match how the instance was built can run and any other call throws
 * ClassCastException. Roles include delaying submenu opening on menu hover, grouping Room
 * migrations by version, turning analytics events into breadcrumbs, forwarding a Task outcome and
 * starting sessions, where checkForegroundSession() and startSessionIfNeeded() both end in
 * beginSession().
 */
package app.factory;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import analytics.Analytics;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.gson.internal.ObjectConstructor;
import com.lib.main.google.activity.WelcomeActivity;

import h5.k41;
import h5.m00;
import h5.s31;
import h5.uz;
import h5.zw;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import javax.inject.Provider;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.widget.MenuItemHoverListener;

import androidx.core.view.WindowInsetsCompat;
import androidx.room.migration.Migration;
import o0.v0_2;
import o0.w0_2;
import o0.x0_2;

import app.core.c9_2;
import app.core.o7_2;
import app.core.p7_2;

import org.json.JSONException;
import org.json.JSONObject;

import s5.e2_2;
import s5.e4_2;
import s5.h2_2;
import s5.k3_2;
import s5.n1_2;
import s5.q2_2;
import s5.r2_2;
import s5.w1_2;

public final class CompositeHandler implements MenuItemHoverListener, h0.k_2, m00, s31, y4.b_2, x4.i_2, y6.b_2, z6.a_2, Continuation, Provider, ObjectConstructor, j6.b_2 {

    // The type held here depends on the constructor that was used.
    public Object target;

    public CompositeHandler() {
    }

    /**
     * getClass() is called only to force a NullPointerException here when field is null, before
     * anything is stored.
     */
    public CompositeHandler(Field field) {
        field.getClass();
        this.target = field;
    }

    public CompositeHandler(zw holder) {
        this.target = holder.a;
    }

    public CompositeHandler(h2_2 target) {
        m6.a_2.h(target);
        this.target = target;
    }

    /**
     * Kind 4 gives the HashMap that addMigrations() fills, kind 14 leaves target null, and any
     * other kind picks a builder by SDK level: x0_2 on API 30 and up, w0_2 on API 29, v0_2 below;
     * for example kind 0 on API 29 stores a w0_2.
     */
    public CompositeHandler(int kind) {
        if (kind != 4) {
            if (kind != 14) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.target = new x0_2();
                } else {
                    this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new w0_2() : new v0_2();
                }
            }
        } else {
            this.target = new HashMap();
        }
    }

    /**
     * Same three-way SDK choice as the int constructor, but each builder starts from the given
     * insets.
     */
    public CompositeHandler(WindowInsetsCompat insets) {
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new x0_2(insets) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new w0_2(insets) : new v0_2(insets);
    }

    public CompositeHandler(Object service) {
        this.target = service;
    }

    public CompositeHandler(LocationAvailability locava) {
        this.target = locava;
    }

    /**
     * Copies every bundle entry into a parameters object and wraps it with the name; for example
     * name "click" with id=5 gives {"name":"click","parameters":{"id":5}}. A JSONException from
     * put() propagates to the caller, and b() catches it.
     */
    public static String eventToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        JSONObject event = new JSONObject();
        event.put("name", eventName);
        event.put("parameters", params);
        return event.toString();
    }

    @Override
    public final void W(int cause) {
        ((x4.d_2) this.target).W(cause);
    }

    @Override
    public final void Y() {
        ((x4.d_2) this.target).Y();
    }

    @Override
    public final void a(boolean ignored) {
        // Nothing happens when the d field is null; the boolean argument is ignored.
        uz controller = ((l4.g_2) this.target).d;
        if (controller != null) {
            controller.j0();
        }
    }

    @Override
    public void b(Bundle bundle, String name) {
        // When target is null, as after the no-argument constructor and before g() runs, the event
        // is dropped.
        a7.l_2 eventReceiver = (a7.l_2) this.target;
        if (eventReceiver != null) {
            try {
                // The breadcrumb is "$A$:" followed by the event JSON, stamped with milliseconds
                // elapsed since session.c and queued to worker.d as an a7.i_2.
                String breadcrumb = "$A$:" + eventToJson(bundle, name);
                a7.n_2 session = eventReceiver.a;
                long elapsed = System.currentTimeMillis() - session.c;
                a7.k_2 worker = session.f;
                worker.d.h(new a7.i_2(worker, elapsed, breadcrumb));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        ((m.i_2) this.target).g.removeCallbacksAndMessages(null);
        // All pending callbacks were just cleared, so only the newest hover can fire; this loop
        // finds the index of the entry whose b is menu, or -1, in which case nothing is posted.
        int i = 0;
        while (true) {
            if (i < ((m.i_2) this.target).i.size()) {
                if (menu == ((m.h_2) ((m.i_2) this.target).i.get(i)).b) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // The runnable carries the next entry, or null when menu is last. It is posted 200 ms
        // ahead with menu as token, so onItemHoverExit() can cancel exactly these.
        if (i != -1) {
            // With three entries and menu at index 2, nextIndex is 3, which equals the size, so
            // next is null.
            int nextIndex = i + 1;
            m.h_2 next;
            if (nextIndex < ((m.i_2) this.target).i.size()) {
                next = (m.h_2) ((m.i_2) this.target).i.get(nextIndex);
            } else {
                next = null;
            }
            ((m.i_2) this.target).g.postAtTime(new m.g_2(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final void d(Object listener) {
        // Requires the LocationAvailability constructor; the stored availability is pushed to
        // whichever listener is passed in.
        com.google.android.gms.location.LocationCallback availabilityListener = (com.google.android.gms.location.LocationCallback) listener;
        availabilityListener.onLocationAvailability((LocationAvailability) this.target);
    }

    @Override
    public final int e(Object font) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public final boolean f(Object font) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) font).isItalic();
    }

    @Override
    public final void g(a7.l_2 target) {
        // Replacing target makes b() forward later events to this receiver; the debug line is
        // written only when the tag is loggable at DEBUG.
        this.target = target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final Object get() {
        // Ignores target and returns the RemoteConfigManager singleton after a non-null check.
        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        Analytics.checkNotNull(remoteConfig);
        return remoteConfig;
    }

    @Override
    public final void h(Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public final void i() {
    }

    public void addMigrations(Migration... migrationList) {
        // Requires the kind-4 constructor. Migrations are grouped as start version to a TreeMap of
        // end version to migration, so 1→2 and 1→3 share key 1 with end keys sorted 2, 3; a
        // repeated start and end pair replaces the earlier one after a warning.
        for (Migration migration : migrationList) {
            int sourceVersion = migration.startVersion;
            TreeMap<Integer, Migration> migrations = (TreeMap<Integer, Migration>) ((HashMap) this.target).get(sourceVersion);
            if (migrations == null) {
                migrations = new TreeMap<>();
                ((HashMap) this.target).put(sourceVersion, migrations);
            }
            int targetVersion = migration.endVersion;
            Migration existing = (Migration) migrations.get(targetVersion);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            migrations.put(targetVersion, migration);
        }
    }

    /**
     * Builds a new encoder from the stored builder on every call, then writes the encoded target
     * to writer.
     */
    public void writeEvents(Object target, Writer writer) throws IOException {
        ((com.google.firebase.encoders.json.JsonDataEncoderBuilder) this.target).build().encode(target, writer);
    }

    /**
     * Cancels only runnables posted with this menu as token, leaving those for other menus.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((m.i_2) this.target).g.removeCallbacksAndMessages(menu);
    }

    /**
     * Requires a WelcomeActivity target; the status text and analytics event come before
     * proceed(), which receives the activity's pendingState.
     */
    public void showSplashLoaded() {
        ((WelcomeActivity) this.target).statusText.setText("Almost done...");
        Analytics.logEvent(0L, "", "", "event_app_splash_app_open_loaded");
        ((WelcomeActivity) this.target).proceed(((WelcomeActivity) this.target).pendingState);
    }

    @Override
    public final Object then(Task task) {
        // Copies the task's outcome into the TaskCompletionSource held in q2_2.c; the continuation
        // itself yields null.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) ((q2_2) this.target).c).setResult(task.getResult());
        } else {
            ((TaskCompletionSource) ((q2_2) this.target).c).setException(task.getException());
        }
        return null;
    }

    /**
     * Starts a session if the stored state says one is due and the app process is in the foreground.
     */
    public void checkForegroundSession() {
        ((e4_2) this.target).l();
        // state.v() with the current time decides whether anything happens; l.a(true) then runs
        // before the foreground check, so it runs even when no session begins.
        e2_2 state = ((r2_2) ((e4_2) this.target).b).h;
        r2_2.j(state);
        ((r2_2) ((e4_2) this.target).b).n.getClass();
        if (state.v(System.currentTimeMillis())) {
            e2_2 foregroundState = ((r2_2) ((e4_2) this.target).b).h;
            r2_2.j(foregroundState);
            foregroundState.l.a(true);
            // getMyMemoryState fills this process's importance; only IMPORTANCE_FOREGROUND starts
            // a session, always with appInBackground false.
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                w1_2 logger = ((r2_2) ((e4_2) this.target).b).i;
                r2_2.l(logger);
                logger.o.a("Detected application was in foreground");
                ((r2_2) ((e4_2) this.target).b).n.getClass();
                beginSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Records the event time and starts a new session when the stored state asks for one.
     */
    public void startSessionIfNeeded(boolean appInBackground, long timestampMillis) {
        ((e4_2) this.target).l();
        ((e4_2) this.target).p();
        e2_2 state = ((r2_2) ((e4_2) this.target).b).h;
        r2_2.j(state);
        // When state.v() accepts the timestamp, l.a(true) runs and, if g.t(null, n1_2.D0) is true,
        // q().s() runs too.
        if (state.v(timestampMillis)) {
            e2_2 expiredState = ((r2_2) ((e4_2) this.target).b).h;
            r2_2.j(expiredState);
            expiredState.l.a(true);
            c9_2.a();
            if (((r2_2) ((e4_2) this.target).b).g.t(null, n1_2.D0)) {
                ((r2_2) ((e4_2) this.target).b).q().s();
            }
        }
        // The timestamp is written to o on every call, and beginSession() runs only when l.b()
        // returns true afterwards.
        e2_2 timeState = ((r2_2) ((e4_2) this.target).b).h;
        r2_2.j(timeState);
        timeState.o.b(timestampMillis);
        e2_2 sessionState = ((r2_2) ((e4_2) this.target).b).h;
        r2_2.j(sessionState);
        if (sessionState.l.b()) {
            beginSession(appInBackground, timestampMillis);
        }
    }

    public void beginSession(boolean appInBackground, long timestampMillis) {
        ((e4_2) this.target).l();
        // Nothing is recorded when e() returns false.
        if (!((r2_2) ((e4_2) this.target).b).e()) {
            return;
        }
        e2_2 state = ((r2_2) ((e4_2) this.target).b).h;
        r2_2.j(state);
        state.o.b(timestampMillis);
        ((r2_2) ((e4_2) this.target).b).n.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        w1_2 logger = ((r2_2) ((e4_2) this.target).b).i;
        r2_2.l(logger);
        logger.o.b(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is the timestamp in whole seconds, truncated: 12345678 ms gives 12345.
        Long sessionId = timestampMillis / 1000L;
        k3_2 recorder = ((r2_2) ((e4_2) this.target).b).p;
        r2_2.k(recorder);
        // The id is recorded as "_sid" before the "_s" event is logged, and l.a(false) runs
        // between them.
        recorder.B(timestampMillis, sessionId, "auto", "_sid");
        e2_2 sessionState = ((r2_2) ((e4_2) this.target).b).h;
        r2_2.j(sessionState);
        sessionState.l.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added only when g.t(null, n1_2.a0) is true and appInBackground is true.
        if (((r2_2) ((e4_2) this.target).b).g.t(null, n1_2.a0) && appInBackground) {
            bundle.putLong("_aib", 1L);
        }
        k3_2 eventRecorder = ((r2_2) ((e4_2) this.target).b).p;
        r2_2.k(eventRecorder);
        eventRecorder.t(timestampMillis, bundle, "auto", "_s");
        ((p7_2) o7_2.b.a.zza()).getClass();
        if (((r2_2) ((e4_2) this.target).b).g.t(null, n1_2.d0)) {
            e2_2 storedState = ((r2_2) ((e4_2) this.target).b).h;
            r2_2.j(storedState);
            String storedValue = storedState.t.d();
            // TextUtils.isEmpty also covers null, so the extra "_ssr" event carrying "_ffr" is
            // logged only for a non-empty stored value and only when g.t(null, n1_2.d0) is true.
            if (!TextUtils.isEmpty(storedValue)) {
                Bundle extraBundle = new Bundle();
                extraBundle.putString("_ffr", storedValue);
                k3_2 extraRecorder = ((r2_2) ((e4_2) this.target).b).p;
                r2_2.k(extraRecorder);
                extraRecorder.t(timestampMillis, extraBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public Object construct() {
        // Ignores target and returns a new empty LinkedHashSet on each call.
        return new LinkedHashSet();
    }

    @Override
    public k41 zza_5() {
        // Requires an AdManager target; it builds a "BANNER" component from the manager's context
        // and returns the k41 reached through c.c().
        AdManager adManager = (AdManager) this.target;
        return (k41) adManager.buildComponent(adManager.context, null, "BANNER", null, null).c.c();
    }
}
