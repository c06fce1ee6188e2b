/*
 * Tests FirebaseDispatcher, whose integer constructor argument picks the behaviour of serialize,
 * create, initialize and then. Each test builds dispatchers with different numbers and checks the
 * type of object produced, or the exception thrown when the argument type does not match the
 * number. The component test feeds create a hand-made ComponentContainer. It answers Context with
 * the test application, DefaultUserAgentPublisher with a fixed provider, and every other key with
 * the named FirebaseApp, and every set request gets one shared singleton set.
 */
package firebase.dispatch;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import config.Config;
import events.LogEvent;
import k8.s_2;
import options.DefaultUserAgentPublisher;
import request.FirstRequest;
import request.SecondRequest;
import session.DefaultHeartBeatController;
import w8.ByteWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDispatcherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * An s_2 whose h() reports the given size and whose j writes exactly the given bytes, so the
     * declared and written lengths can be made to disagree.
     */
    static s_2 message(int size, byte[] data) {
        return new s_2() {
            @Override public int h() { return size; }
            @Override public void j(ByteWriter w) throws IOException { w.write(data); }
        };
    }

    @Test
    public void serializers() {
        // Number 1 turns a LogEvent into the UTF-8 bytes of {}, and number 0 returns the bytes a
        // message writes when they match its declared size.
        assertArrayEquals("{}".getBytes(StandardCharsets.UTF_8), (byte[]) new FirebaseDispatcher(1).serialize(new LogEvent()));
        assertArrayEquals(new byte[]{8, 1, 2}, (byte[]) new FirebaseDispatcher(0).serialize(message(3, new byte[]{8, 1, 2})));
        // Number 2 returns an empty array for a plain s_2.
        assertEquals(0, ((byte[]) new FirebaseDispatcher(2).serialize(new s_2())).length);
        try {
            // Writing fewer bytes than declared (1 of 3) raises IllegalStateException with this
            // message.
            new FirebaseDispatcher(0).serialize(message(3, new byte[]{8}));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Did not write as much data as expected.", e.getMessage());
        }
        try {
            // Writing more bytes than declared (2 into a size of 1) surfaces as a RuntimeException
            // that wraps an IOException.
            new FirebaseDispatcher(0).serialize(message(1, new byte[]{8, 1}));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
        // Each serializer casts its argument, so pairing a number with the other object type
        // throws ClassCastException.
        for (Object[] bad : new Object[][]{{1, new s_2()}, {0, new LogEvent()}}) {
            assertThrows(ClassCastException.class, () -> new FirebaseDispatcher((Integer) bad[0]).serialize(bad[1]));
        }
    }

    @Test
    public void componentFactories() {
        // Initialized under its own name, so it is a separate instance from the default app, with
        // its own persistence key.
        FirebaseApp fa = FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build(), "dispatch");
        Set<Object> set = Collections.singleton(new Object());
        Provider<Object> provider = () -> "ua";
        ComponentContainer c = new ComponentContainer() {
            @Override public <T> Provider<T> getProvider(Qualified<T> q) {
                Object value = q.equals(Qualified.unqualified(Context.class)) ? app : fa;
                return (Provider<T>) (q.equals(Qualified.unqualified(DefaultUserAgentPublisher.class)) ? provider : (Provider<Object>) () -> value);
            }
            @Override public <T> Deferred<T> getDeferred(Qualified<T> q) { return null; }
            @Override public <T> Provider<Set<T>> setOfProvider(Qualified<T> q) { return () -> (Set<T>) set; }
        };
        // Numbers 0, 5 and 99 each build a registrar that holds the application context taken from
        // the container.
        assertSame(app, ((AbtRegistrar) new FirebaseDispatcher(0).create(c)).context);
        assertSame(app, ((FirebasePerfRegistrar) new FirebaseDispatcher(5).create(c)).context);
        assertSame(app, ((RemoteConfigRegistrar) new FirebaseDispatcher(99).create(c)).context);
        // Number 3 builds a heartbeat controller keyed by the app's persistence key; the
        // container's shared set and the user-agent provider are passed through as the same
        // objects.
        DefaultHeartBeatController sc = (DefaultHeartBeatController) new FirebaseDispatcher(3).create(c);
        assertEquals(fa.getPersistenceKey(), sc.persistenceKey);
        assertSame(set, sc.consumers);
        assertSame(provider, sc.userAgentProvider);
        // Two publishers built with number 6 share one holder object, and the first holds one
        // value.
        DefaultUserAgentPublisher p1 = (DefaultUserAgentPublisher) new FirebaseDispatcher(6).create(c);
        DefaultUserAgentPublisher p2 = (DefaultUserAgentPublisher) new FirebaseDispatcher(6).create(c);
        assertEquals(1, p1.values.size());
        assertSame(p1.holder, p2.holder);
    }

    @Test
    public void initializerAndTaskFactory() {
        // initialize with numbers 5 and 0 only has to return without throwing.
        new FirebaseDispatcher(5).initialize(new Config());
        new FirebaseDispatcher(0).initialize(new Config());
        // Number 3 with FirstRequest and number 0 with SecondRequest give successful tasks, the
        // first with a null result; swapping the request types throws ClassCastException.
        Task t = new FirebaseDispatcher(3).then(new FirstRequest());
        assertTrue(t.isSuccessful());
        assertNull(t.getResult());
        assertTrue(new FirebaseDispatcher(0).then(new SecondRequest()).isSuccessful());
        assertThrows(ClassCastException.class, () -> new FirebaseDispatcher(3).then(new SecondRequest()));
        assertThrows(ClassCastException.class, () -> new FirebaseDispatcher(0).then(new FirstRequest()));
    }
}
