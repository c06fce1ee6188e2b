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

import options.OptionHolder;

import com.google.firebase.FirebaseApp;

import serialization.Serializer;

import session.ClickContext;
import session.SessionController;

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

import options.OptionProvider;
import options.OptionValue;

/**
 * One instance serves several callback interfaces; each method switches on variant, and any value
 * a method does not list goes to its default branch.
 */
public final class FirebaseDispatcher implements Serializer, SuccessContinuation, Initializer, u6.d_2 {

    // Selects which of the bundled callbacks this instance performs.
    public final int variant;

    public FirebaseDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public Object serialize(Object object) {
        switch (this.variant) {
            case 1:
                LogEvent logEvent = (LogEvent) object;
                CompositeHandler compositeHandler = HandlerHolder.handler;
                StringWriter stringWriter = new StringWriter();
                try {
                    compositeHandler.writeEvents(logEvent, stringWriter);
                } catch (IOException unused) {
                }
                // An IOException from writeEvents is ignored, so whatever was written before the
                // failure is returned, possibly an empty array.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
        // Every variant other than 1 casts the input to s_2, so any other type fails with
        // ClassCastException.
        v message = (s_2) object;
        try {
            int serializedSize = message.h();
            // h() gives the size and j() writes into an array of exactly that size.
            byte[] bytes = new byte[serializedSize];
            ByteWriter byteWriter = new ByteWriter(bytes, serializedSize);
            message.j(byteWriter);
            // The buffer was sized exactly, so nothing may be left over.
            if (byteWriter.limit - byteWriter.position == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + s_2.class.getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public void initialize(Config config) {
        switch (this.variant) {
            case 5:
                // Both branches only read a static field and discard the value.
                int i = AIRespActivity.state;
                return;
            default:
                int i2 = Registry.count;
                return;
        }
    }

    @Override
    public Object e(u6.s_2 componentContainer) {
        switch (this.variant) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DatabaseRegistrar.a(componentContainer);
            case 2:
                return TransportRegistrar.a(componentContainer);
            case 3:
                // Variant 3 pulls Context and FirebaseApp with a(), ClickContext with b() and
                // OptionProvider with c().
                return new SessionController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).getPersistenceKey(), componentContainer.b(ClickContext.class), componentContainer.c(OptionProvider.class));
            case 4:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 5:
                return FirebasePerfRegistrar.a(componentContainer);
            case 6:
                Set setOf = componentContainer.b(OptionValue.class);
                // Lazily create the shared holder with double-checked locking.
                OptionHolder optionHolder = OptionHolder.instance;
                if (optionHolder == null) {
                    synchronized (OptionHolder.class) {
                        // Reading again under the lock keeps a thread that waited from replacing
                        // the instance another thread just stored.
                        optionHolder = OptionHolder.instance;
                        if (optionHolder == null) {
                            optionHolder = new OptionHolder(0);
                            OptionHolder.instance = optionHolder;
                        }
                    }
                }
                // Every provider built here shares the single holder.
                return new OptionProvider(setOf, optionHolder);
            default:
                // Variant 7 and any value not listed above end up here.
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }

    @Override
    public Task then(Object obj) {
        switch (this.variant) {
            case 3:
                // The cast only checks the request type; both branches return the same result
                // built from null.
                FirstRequest firstRequest = (FirstRequest) obj;
                return Tasks.forResult(null);
            default:
                SecondRequest secondRequest = (SecondRequest) obj;
                return Tasks.forResult(null);
        }
    }
}
