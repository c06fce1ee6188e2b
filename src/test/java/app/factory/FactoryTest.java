/*
 * Checks which object ValueFactory and ServiceFactory build from c() for each int kind, plus the
 * EventBuffer, BoundedLinkedMap and ExceptionLogger behaviour behind them. Every input reaches a
 * factory as an mh1 lambda. The tests compare built fields or args arrays with the unwrapped
 * inputs to show which slots each kind reads, unwraps or replaces.
 */
package app.factory;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import h5.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FactoryTest {
    private static mh1 p(Object x) {
        return () -> x;
    }

    private static Object value(int kind, String s) {
        return new ValueFactory(kind, new CompositeHandler((Object) s)).c();
    }

    // Slots that are not providers yet are wrapped in p().
    private static Object make(int kind, Object... s) {
        // Needs at least nine values in s, or the loop throws ArrayIndexOutOfBoundsException.
        mh1[] m = new mh1[9];
        for (int i = 0; i < 9; i++) m[i] = s[i] instanceof mh1 ? (mh1) s[i] : p(s[i]);
        return new ServiceFactory(m[0], m[1], m[2], m[3], m[4], m[5], m[6], m[7], m[8], kind).c();
    }

    @Test
    public void valueFactoryMapsAdTypesLowerCasesAndBuildsBuffer() {
        // Kind 0 maps upper-case ad type names to tg constants, with NATIVE becoming AD_LOADER;
        // lower-case "banner" falls through to AD_INITIATER_UNSPECIFIED.
        assertEquals(tg.BANNER, value(0, "BANNER"));
        assertEquals(tg.INTERSTITIAL, value(0, "INTERSTITIAL"));
        assertEquals(tg.AD_LOADER, value(0, "NATIVE"));
        assertEquals(tg.REWARD_BASED_VIDEO_AD, value(0, "REWARDED"));
        assertEquals(tg.AD_INITIATER_UNSPECIFIED, value(0, "banner"));
        assertThrows(NullPointerException.class, () -> value(0, null));
        // Kind 1 lower-cases the string, kind 2 gives a one-element set of the lower-cased name,
        // and kind 3 gives an EventBuffer with nothing pending.
        assertEquals("title", value(1, "TITLE"));
        assertEquals(new HashSet<>(Collections.singleton("native")), value(2, "Native"));
        assertTrue(((EventBuffer) new ValueFactory(3, p(new uf0())).c()).pending.isEmpty());
    }

    @Test
    public void boundedMapEvictsEldestIntoBuffer() {
        EventBuffer buffer = new EventBuffer(new uf0());
        buffer.capacity = 3;
        BoundedLinkedMap map = new BoundedLinkedMap(buffer);
        // With capacity 3 the fourth put evicts the eldest key k1. The buffer receives that key
        // paired with the second half of its value, ("k1", "q1"), while the map keeps k2 to k4 in
        // insertion order.
        for (int i = 1; i <= 4; i++) map.put("k" + i, new Pair<>(i, "q" + i));
        assertEquals(Arrays.asList("k2", "k3", "k4"), new ArrayList<>(map.keySet()));
        assertEquals(Collections.singletonList(new Pair<>("k1", "q1")), buffer.pending);
        buffer.capacity = 0;
        // At capacity 0 an Integer key makes put fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> new BoundedLinkedMap(buffer).put(1, new Pair<>(1, "q")));
    }

    @Test
    public void exceptionLoggerLogsAnErrorWithTheThrowable() {
        IOException boom = new IOException("boom");
        assertNull(ExceptionLogger.INSTANCE.a(boom));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        // The entry is logged at ERROR under tag "Ads" with an empty message and the same
        // throwable instance.
        assertTrue(item.type == Log.ERROR && item.msg.isEmpty() && item.throwable == boom);
        assertThrows(ClassCastException.class, () -> ExceptionLogger.INSTANCE.a("x"));
    }

    @Test
    public void serviceFactoryBuildsEachProductByKind() {
        Context ctx = RuntimeEnvironment.getApplication();
        t00 config = new t00();
        uw settings = new uw();
        t7_2 store = new t7_2();
        sv0 sv = new sv0();
        // The dispatcher comes out as yw.a, not the executor given in slot 5, while context and
        // settings are unwrapped from x00 and d10.
        AdManager ad = (AdManager) make(0, config, new x00(ctx), store, new it0(), null, Executors.newSingleThreadScheduledExecutor(), new uf0(), sv, new d10(settings));
        assertSame(ctx, ad.context);
        assertSame(yw.a, ad.dispatcher);
        assertSame(settings, ad.settings);

        Executor exec = Runnable::run;
        Object v = new Object();
        Object[] k1 = {v, exec, new xe0(), ctx, new rf0(), new vu0(), sv, new pj0(), new me0()};
        Object[] args = k1.clone();
        // args wraps v in c60 at slot 0; kind 1 unwraps it and passes the other eight through in
        // order, so the result equals k1.
        args[0] = new c60(v);
        assertArrayEquals(k1, ((ud0) make(1, args)).args);

        ArrayDeque deque = new ArrayDeque();
        gv0 gv = new gv0();
        Object[] ti = ((ti0) make(2, new x00(ctx), exec, null, null, new b10(p(config)), new f10(v), deque, null, gv)).args;
        // Slot 3 is a newly built pp that cannot equal a prepared value, so it is checked by type
        // and nulled before comparing.
        assertTrue(ti[3] instanceof pp);
        ti[3] = null;
        // Kind 2 drops the null slot 7, fills the null slot 2 with yw.a, and unwraps config from
        // b10 and v from f10.
        assertArrayEquals(new Object[] {ctx, exec, yw.a, null, config, v, deque, gv}, ti);

        m50 info = new m50();
        info.b = new m50.Info();
        info.b.e = "ca-app-1";
        b60.Holder holder = new b60.Holder();
        holder.d = v;
        kl0 kl = new kl0();
        ws0 ws = new ws0();
        c5.a_2 clock = new c5.a_2();
        Object[] rv = {kl, new d10(settings), new a60(p(info)), "cfg", ctx, new b60(holder), ws, clock, store};
        // Kind -1 reads "ca-app-1" from info.b.e through a60 and holder.d through b60, and passes
        // the other slots through.
        assertArrayEquals(new Object[] {kl, settings, "ca-app-1", "cfg", ctx, v, ws, clock, store}, ((rv0) make(-1, rv)).args);
        info.b.e = null;
        assertThrows(NullPointerException.class, () -> make(3, rv));
    }
}
