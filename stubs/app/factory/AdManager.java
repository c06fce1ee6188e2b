// Stand-in for a Google Mobile Ads internal (not served) that the build renamed into app.factory.
package app.factory;

import android.content.Context;

import h5.it0;
import h5.k41;
import h5.mh1;
import h5.sv0;
import h5.t00;
import h5.t7_2;
import h5.uf0;
import h5.uw;
import h5.xw;

import java.util.concurrent.ScheduledExecutorService;

public final class AdManager {
    public final t00 config;
    public final Context context;
    public final t7_2 store;
    public final it0 timeSource;
    public final xw dispatcher;
    public final ScheduledExecutorService scheduler;
    public final uf0 cache;
    public final sv0 sv;
    public final uw settings;

    public AdManager(t00 config, Context context, t7_2 store, it0 timeSource, xw dispatcher, ScheduledExecutorService scheduler, uf0 cache, sv0 sv, uw settings) {
        this.config = config;
        this.context = context;
        this.store = store;
        this.timeSource = timeSource;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.cache = cache;
        this.sv = sv;
        this.settings = settings;
    }

    public Component buildComponent(Context context, Object a, String adType, Object b, Object c) {
        return new Component(() -> new k41(context, adType));
    }

    public static final class Component {
        public final mh1 c;

        Component(mh1 c) {
            this.c = c;
        }
    }
}
