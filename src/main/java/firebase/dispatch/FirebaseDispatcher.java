/*
 * One class bundles four callback roles (serializer, task continuation, initializer and component
 * factory), and the int variant fixed at construction picks which branch each callback runs.
 * Serialization either renders a LogEvent as UTF-8 text through a shared handler or writes an s_2
 * message into a byte array sized in advance. The factory maps variants 0 to 6 onto their own
 * builders and sends any other value to RemoteConfigRegistrar. The continuation casts its input
 * and hands back an already completed task. The only state reached beyond the variant is static:
 * the shared handler and the lazily created GlobalLibraryVersionRegistrar.
 */
package firebase.dispatch;

import android.content.Context;

import events.LogEvent;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.lib.main.google.activity.AIRespActivity;

import config.Config;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Set;

import k8.s_2;

import options.GlobalLibraryVersionRegistrar;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import serialization.Serializer;

import session.DefaultHeartBeatController;

import w8.ByteWriter;
import w8.v;

import app.factory.CompositeHandler;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import init.Initializer;

import request.FirstRequest;
import request.SecondRequest;

import registry.Registry;

import options.DefaultUserAgentPublisher;
import options.LibraryVersion;

public final class FirebaseDispatcher implements Serializer, SuccessContinuation, Initializer, ComponentFactory {

    // Selects which of the bundled callbacks this instance performs.
    public final int variant;

    /**
     * The field is final, so an instance keeps one branch for its whole life, though the same
     * number selects unrelated branches in different methods.
     */
    public FirebaseDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public Object serialize(Object object) {
        // Only variant 1 takes the text path; every other value, including 0 and negatives, falls
        // through to the binary path below.
        switch (this.variant) {
            case 1:
                // A variant-1 instance given anything but a LogEvent throws ClassCastException
                // here.
                LogEvent logEvent = (LogEvent) object;
                CompositeHandler compositeHandler = HandlerHolder.handler;
                StringWriter stringWriter = new StringWriter();
                try {
                    compositeHandler.writeEvents(logEvent, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
        // The object must be an s_2; the int from h() sets the buffer length, and j() fills that
        // buffer through the writer.
        v message = (s_2) object;
        try {
            int serializedSize = message.h();
            byte[] bytes = new byte[serializedSize];
            ByteWriter byteWriter = new ByteWriter(bytes, serializedSize);
            message.j(byteWriter);
            // The buffer was sized exactly, so nothing may be left over.
            if (byteWriter.limit - byteWriter.position == 0) {
                return bytes;
            }
            // For example, a 12-byte buffer that ends with limit 12 and position 10 leaves 2 bytes
            // unwritten and reaches this throw.
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // The checked exception is wrapped as unchecked, so serialize declares no throws
            // clause.
            throw new RuntimeException("Serializing " + s_2.class.getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public void initialize(Config config) {
        switch (this.variant) {
            case 5:
                int i = AIRespActivity.state;
                return;
            default:
                int i2 = Registry.count;
                return;
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Variants 0 to 6 each pick a builder; 7 or any other value falls to
        // RemoteConfigRegistrar.
        switch (this.variant) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DatabaseRegistrar.a(componentContainer);
            case 2:
                return TransportRegistrar.a(componentContainer);
            case 3:
                // Variant 3 pulls Context and FirebaseApp with get(), HeartBeatConsumer with setOf()
                // and DefaultUserAgentPublisher with getProvider().
                return new DefaultHeartBeatController((Context) componentContainer.get(Context.class), ((FirebaseApp) componentContainer.get(FirebaseApp.class)).getPersistenceKey(), componentContainer.setOf(HeartBeatConsumer.class), componentContainer.getProvider(DefaultUserAgentPublisher.class));
            case 4:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 5:
                return FirebasePerfRegistrar.a(componentContainer);
            case 6:
                Set setOf = componentContainer.setOf(LibraryVersion.class);
                // Lazily create the shared holder with double-checked locking.
                GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        // Reading again under the lock means two threads that both saw null still
                        // create only one registrar.
                        registrar = GlobalLibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new GlobalLibraryVersionRegistrar(0);
                            GlobalLibraryVersionRegistrar.instance = registrar;
                        }
                    }
                }
                // Each call builds a new publisher, but all of them share the single registrar
                // held in the static field.
                return new DefaultUserAgentPublisher(setOf, registrar);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }

    @Override
    public Task then(Object obj) {
        // Variant 3 expects a FirstRequest and every other variant a SecondRequest; a wrong type
        // throws ClassCastException before any task is made.
        switch (this.variant) {
            case 3:
                FirstRequest firstRequest = (FirstRequest) obj;
                // The request is only cast, and the Task comes back already complete with a null
                // result.
                return Tasks.forResult(null);
            default:
                SecondRequest secondRequest = (SecondRequest) obj;
                return Tasks.forResult(null);
        }
    }
}
