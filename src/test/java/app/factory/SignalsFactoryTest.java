/*
 * Checks that SignalsFactory turns a ph0 producer into a step whose futures run on the
 * "ads-background" thread. It also checks that TimedSignalsFetcher chains that step onto a request
 * and fails with a timeout when flag nj.a4 is set to 1.
 */
package app.factory;

import static org.junit.Assert.*;

import h5.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import org.junit.Test;

public class SignalsFactoryTest {
    private static final mh1 CLIENT = pu0::new;

    private static Object fetch(mh1 signals) {
        return new TimedSignalsFetcher(CLIENT, signals, new v50(new dv("r1"))).c();
    }

    @Test
    public void signalsFactoryRunsProducerOnSharedDispatcher() throws Exception {
        j4.c_2 step = (j4.c_2) new SignalsFactory(new ph0(req -> Thread.currentThread().getName() + " sig:" + req)).c();
        assertEquals("ads-background sig:r1", step.a("r1").get());
    }

    @Test
    public void timedFetcherChainsRequestAndTimesOutByFlag() throws Exception {
        ph0 producer = new ph0(req -> "sig:" + req);
        assertEquals("sig:r1", ((Future<?>) fetch(new SignalsFactory(producer))).get());
        // Passing the bare producer instead of a SignalsFactory fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> fetch(producer));
        k4.o_2.d.c.set(nj.a4, 1);
        try {
            Future<?> slow = (Future<?>) fetch(new SignalsFactory(new ph0(req -> {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
                return req;
            })));
            // With nj.a4 at 1, a producer sleeping 3000 ms surfaces through get as an
            // ExecutionException caused by TimeoutException.
            ExecutionException e = assertThrows(ExecutionException.class, slow::get);
            assertTrue(e.getCause() instanceof TimeoutException);
        } finally {
            // Restores the default so the static flag does not leak into other tests.
            k4.o_2.d.c.set(nj.a4, nj.a4.defaultValue);
        }
    }
}
