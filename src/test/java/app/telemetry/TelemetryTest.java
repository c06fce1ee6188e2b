/*
 * Checks the static LookupUtils helpers for codes, names, string building and future composition,
 * then the telemetry client classes. Futures are built with wrapFuture and combined through the
 * transform, zip and chain helpers. The telemetry part sends data through TelemetryApiClient and
 * checks how TelemetryConnectionClient fills its request and wraps a binder in a
 * TelemetryServiceProxy.
 */
package app.telemetry;

import static app.telemetry.LookupUtils.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.core.RenderTask;
import builders.Builder;
import clients.*;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;
import internal.Future;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void lookupCodesAndConcatenations() {
        // 3038 equals ("a".hashCode() 97 + 1) × 31. Codes 20 and 25 name the os.name and
        // line.separator properties, and display constant 9 yields the string "null".
        assertEquals(Arrays.asList(3038, 3, "os.name", "line.separator", "nativeDisplay", "NATIVE_DISPLAY", "null", "onePixel", "w3x4", "t5", "abc"),
                Arrays.asList(hashCombine("a", 1, 31), requireConstant4(3), getSystemPropertyName(20), getSystemPropertyName(25), getDisplayTypeName(2),
                        getDisplayTypeConstant(2), getDisplayTypeConstant(9), getRenderReasonName(3), concatMixed("w", 3, "x", 4), concatWithLong("t", 5L), concatThree("a", "b", "c")));
        // Unmapped codes such as 5 and 4 fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> requireConstant4(5));
        assertThrows(NullPointerException.class, () -> getDisplayTypeName(4));
        StringBuilder sb = new StringBuilder("x");
        // appendTwo mutates the builder it is given and returns its text.
        assertEquals("xyz", appendTwo(sb, "y", "z"));
        assertEquals("xyz", sb.toString());
        assertEquals("a1b2c", buildLabeled("a", 1, "b", 2, "c").toString());
        HashMap<Object, Object> m = new HashMap<>();
        putIntPairs(1, m, "a", 2, "b", 3, "c", 4, "d");
        // Values count up from the first argument, 1, in pair order.
        assertEquals("{a=1, b=2, c=3, d=4}", m.toString());
        assertNullObject(null);
        assertThrows(ClassCastException.class, () -> assertNullObject("x"));
        RecyclerView rv = new RecyclerView(ctx);
        // The label is the prefix, a space and the view, then its adapter, layout and context.
        assertEquals("x: " + rv + ", adapter:null, layout:null, context:" + ctx, appendExceptionLabel(rv, new StringBuilder("x:")));
    }

    @Test
    public void lookupFuturesAndRenderScheduling() throws Exception {
        Future f5 = wrapFuture(() -> 5, 0);
        Future f1 = wrapFuture(() -> 1, 0);
        assertEquals(5, f5.get());
        assertEquals(6, transformFuture(f5, x -> (Integer) x + 1, 0).get());
        assertEquals(Arrays.asList(1, 5), zipFutures(f1, f5, 0).get());
        // The function doubles f5's value 5 to give 10.
        assertEquals(10, chainFuture(f5, x -> (Integer) x * 2, f1, 0).get());
        Builder t = new Builder(), r = new Builder();
        r.value = 3;
        applyAndRelease(() -> 7, t, r);
        assertEquals(7, t.value);
        // applyAndRelease stores the supplier's 7 in t and clears r.
        assertNull(r.value);
        List<RenderTask> tasks = new ArrayList<>();
        assertEquals("r9", scheduleAndWait(tasks::add, j -> "r" + j, 4, 9L));
        // The task handed to the scheduler carries code 4, and the result applies the function to
        // 9.
        assertEquals(4, tasks.get(0).code);
    }

    @Test
    public void telemetryClientsAndProxy() {
        Task sent = new TelemetryApiClient(ctx).sendTelemetry(new TelemetryData(0, null));
        assertTrue(sent.isSuccessful());
        // Sending succeeds with a null result, while null data yields a task failed with
        // NullPointerException.
        assertNull(sent.getResult());
        assertTrue(new TelemetryApiClient(ctx).sendTelemetry(null).getException() instanceof NullPointerException);
        assertEquals("ClientTelemetry.API", TelemetryApiClient.API.name);
        TelemetryConnectionClient cc = new TelemetryConnectionClient(ctx, Looper.getMainLooper(), null, new ClientOptions("logging"), null, null);
        assertEquals(270, cc.serviceId);
        assertEquals("CLIENT_TELEMETRY", cc.getRequiredFeatures()[0].getName());
        assertEquals("logging", cc.getGetServiceRequestExtras().getString("api"));
        // NO_OPTIONS leaves the request extras empty, unlike the "logging" options above.
        assertTrue(new TelemetryConnectionClient(ctx, null, null, ClientOptions.NO_OPTIONS, null, null).getGetServiceRequestExtras().isEmpty());
        assertNull(cc.createServiceInterface(null));
        Binder b = new Binder();
        TelemetryServiceProxy p = (TelemetryServiceProxy) cc.createServiceInterface(b);
        assertSame(b, p.asBinder());
        assertEquals(cc.getServiceDescriptor(), p.descriptor);
        b.attachInterface(p, p.descriptor);
        // Once the binder carries a local interface, createServiceInterface returns it instead of
        // building a new proxy.
        assertSame(p, cc.createServiceInterface(b));
    }
}
