/*
 * Builds one of four objects from nine injected providers, chosen by kind: kind 0 builds an
 * AdManager, 1 a ud0, 2 a ti0, and any other value an rv0. Every call to c() resolves the
 * providers again and constructs a new object, so results are not shared between calls. The value
 * each provider slot must hold changes with kind, so the field names do not describe every case;
 * contextProvider, for instance, supplies an Executor in case 1.
 */
package app.factory;

import android.content.Context;

import h5.a60;
import h5.b10;
import h5.b60;
import h5.c60;
import h5.d10;
import h5.f10;
import h5.gh1;
import h5.gv0;
import h5.it0;
import h5.kl0;
import h5.m50;
import h5.me0;
import h5.mh1;
import h5.pj0;
import h5.pp;
import h5.rf0;
import h5.rv0;
import h5.sv0;
import h5.t00;
import h5.t7_2;
import h5.ti0;
import h5.ud0;
import h5.uf0;
import h5.uw;
import h5.vu0;
import h5.ws0;
import h5.x00;
import h5.xe0;
import h5.xs0;
import h5.xw;
import h5.yw;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements gh1 {
    public final int kind;
    public final mh1 primaryProvider;
    public final mh1 contextProvider;
    public final mh1 preferenceProvider;
    public final mh1 configProvider;
    public final mh1 fieldProvider;
    public final mh1 executorProvider;
    public final mh1 cacheProvider;
    public final mh1 schedulerProvider;
    public final mh1 settingsProvider;

    /**
     * Argument order matters: slot position, not name, decides which value each case reads, and
     * kind comes last.
     */
    public ServiceFactory(mh1 primaryProvider, mh1 contextProvider, mh1 preferenceProvider, mh1 configProvider, mh1 fieldProvider, mh1 executorProvider, mh1 cacheProvider, mh1 schedulerProvider, mh1 settingsProvider, int kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.contextProvider = contextProvider;
        this.preferenceProvider = preferenceProvider;
        this.configProvider = configProvider;
        this.fieldProvider = fieldProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            // Case 0 leaves fieldProvider unused; contextProvider and settingsProvider must be an
            // x00 and a d10, whose a() is called instead of c().
            case 0: {
                t00 config = (t00) this.primaryProvider.c();
                Context context = ((x00) this.contextProvider).a();
                t7_2 store = (t7_2) this.preferenceProvider.c();
                it0 timeSource = (it0) this.configProvider.c();
                xw dispatcher = yw.a;
                xs0.B(dispatcher);
                return new AdManager(config, context, store, timeSource, dispatcher, (ScheduledExecutorService) this.executorProvider.c(), (uf0) this.cacheProvider.c(), (sv0) this.schedulerProvider.c(), ((d10) this.settingsProvider).a());
            }
            // Case 1 reads all nine slots in order; primaryProvider must be a c60.
            case 1:
                return new ud0(((c60) this.primaryProvider).a(), (Executor) this.contextProvider.c(), (xe0) this.preferenceProvider.c(), (Context) this.configProvider.c(), (rf0) this.fieldProvider.c(), (vu0) this.executorProvider.c(), (sv0) this.cacheProvider.c(), (pj0) this.schedulerProvider.c(), (me0) this.settingsProvider.c());
            // Case 2 ignores preferenceProvider, configProvider and schedulerProvider and builds a
            // fresh pp each call; fieldProvider must be a b10 whose inner provider a yields the
            // t00.
            case 2: {
                Context context = ((x00) this.primaryProvider).a();
                Executor executor = (Executor) this.contextProvider.c();
                xw dispatcher = yw.a;
                xs0.B(dispatcher);
                pp options = new pp(null);
                t00 config = (t00) ((b10) this.fieldProvider).a.c();
                xs0.B(config);
                return new ti0(context, executor, dispatcher, options, config, ((f10) this.executorProvider).c(), (ArrayDeque) this.cacheProvider.c(), (gv0) this.settingsProvider.c());
            }
            // Any kind other than 0, 1 or 2 lands here; the string argument is read through three
            // casts from preferenceProvider, so that slot must be an a60.
            default: {
                kl0 identity = (kl0) this.primaryProvider.c();
                uw settings = ((d10) this.contextProvider).a();
                String value = ((m50) ((a60) this.preferenceProvider).a.c()).b.e;
                xs0.B(value);
                return new rv0(identity, settings, value, (String) this.configProvider.c(), (Context) this.fieldProvider.c(), ((b60) this.executorProvider).a.d, (ws0) this.cacheProvider.c(), (c5.a_2) this.schedulerProvider.c(), (t7_2) this.settingsProvider.c());
            }
        }
    }
}
