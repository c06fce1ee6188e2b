package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class ServiceHolderLogicTest {
    @Test
    public void quotesJsonOptionsWithoutOpeningQuote() {
        String[] in = {"a\"b", "x\ny\u2028", "\u0001é"};
        ServiceHolder h = ServiceHolder.quoteJsonString(in);
        assertEquals(6, h.kind);
        assertNotSame(in, h.primary);
        assertArrayEquals(in, (String[]) h.primary);
        assertEquals("[a\\\"b\", x\\ny\\u2028\", \\u0001é\"]", ((okio.Options) h.secondary).stream().map(okio.ByteString::utf8).toList().toString());
        assertThrows(IllegalArgumentException.class, () -> ServiceHolder.quoteJsonString("s", "s"));
    }

    static int[] seq(ServiceHolder h, int... items) {
        int[] a = new int[20];
        Arrays.setAll(a, i -> i);
        h.primary = a;
        h.secondary = new ArrayList<d1.d1_2>();
        for (int p : items) {
            d1.d1_2 d = new d1.d1_2();
            d.a = p;
            ((List<d1.d1_2>) h.secondary).add(d);
        }
        return a;
    }

    static String r(int[] a, int from, int to) {
        return Arrays.toString(Arrays.copyOfRange(a, from, to));
    }

    static String items(ServiceHolder h) {
        StringBuilder b = new StringBuilder();
        for (Object d : (List<?>) h.secondary) b.append(((d1.d1_2) d).a).append(' ');
        return b.toString();
    }

    @Test
    public void spanOffsetTable() {
        ServiceHolder h = new ServiceHolder(11);
        assertEquals(-1, h.truncate(0));
        h.ensureCapacity(3);
        assertTrue(((int[]) h.primary).length == 11 && Arrays.stream((int[]) h.primary).allMatch(v -> v == -1));
        h.primary = null;
        h.ensureCapacity(25);
        assertEquals(26, ((int[]) h.primary).length);
        h.primary = new int[11];
        h.ensureCapacity(25);
        assertEquals("[0, -1]", r((int[]) h.primary, 10, 12));
        assertEquals(44, ((int[]) h.primary).length);

        int[] a = seq(h, 9);
        assertEquals(10, h.truncate(4));
        assertEquals("[3, -1, -1, -1, -1, -1, -1, 10]", r(a, 3, 11));
        assertEquals("", items(h));
        assertEquals(20, h.truncate(4));
        assertEquals(-1, a[19]);
        assertEquals(-1, h.truncate(20));

        a = seq(h, 1, 2);
        h.insertGap(2, 3);
        assertEquals("[1, -1, -1, -1, 2, 3]", r(a, 1, 7));
        assertEquals("1 5 ", items(h));

        a = seq(h, 1, 3, 9);
        h.removeGap(2, 3);
        assertEquals("[1, 5, 6]", r(a, 1, 4));
        assertEquals("[18, 19, -1, -1, -1]", r(a, 15, 20));
        assertEquals("1 6 ", items(h));

        h.clearOffsets();
        assertTrue(Arrays.stream(a).allMatch(v -> v == -1) && h.secondary == null);
    }

    @Test
    public void toStringListsParameters() {
        ServiceHolder h = new ServiceHolder(new StringBuilder(), 0);
        h.appendParameter(5, "id");
        h.appendParameter(null, "name");
        assertEquals("StringBuilder{id=5, name=null}", h.toString());
        assertThrows(NullPointerException.class, () -> new ServiceHolder((Object) null, 0));
    }

    @Test
    public void rulesRollBackRejectedChanges() {
        StringBuilder order = new StringBuilder();
        ServiceHolder h = new ServiceHolder(24);
        n_2 other = () -> 1.0;
        Object[][] rules = {{3, "z", other}, {1, "x", new g_2(1)}, {2, "y", new g_2(2)}};
        for (Object[] r : rules) ((TreeMap<Object, m_2>) h.primary).put(r[0], rule(order, (String) r[1], (n_2) r[2]));
        ((TreeMap<Object, m_2>) h.secondary).put(1, rule(order, "w", other));
        g.f_2 state = new g.f_2(new b_2());
        h.evaluateRules(new e3.b_2(), state);
        assertEquals("xyzw", order.toString());
        assertEquals(Map.of("x", 1, "w", 1), ((b_2) state.c).params);
    }

    static m_2 rule(StringBuilder order, String key, n_2 result) {
        return (scope, args) -> {
            order.append(key);
            ((b_2) ((l5_2) args.get(0)).a.c).params.put(key, 1);
            return result;
        };
    }

    @Test
    public void pendingTaskIsRemovedOnCompletion() {
        c3.a_2 owner = new c3.a_2(null, null, 0);
        com.google.android.gms.tasks.TaskCompletionSource<Object> tcs = new com.google.android.gms.tasks.TaskCompletionSource<>();
        HashMap<Object, Object> pending = new HashMap<>(Map.of(tcs, true, "other", true));
        owner.c = pending;
        new ServiceHolder(owner, tcs, 0).onComplete(null);
        assertEquals(Map.of("other", true), pending);
    }

    @Test
    public void descriptorRegistryFallsBack() throws Exception {
        assertArrayEquals(new s5_2[] {r4_2.a, DescriptorRegistry.fallbackFactory}, new DescriptorRegistry().factory.a);
    }
}
