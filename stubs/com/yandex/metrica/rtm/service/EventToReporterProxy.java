// Stand-in for the metrica RTM service's event proxy; it queues a copy of the bundle on the executor and sends nothing.
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

public class EventToReporterProxy {
    public final ICommonExecutor executor;

    public EventToReporterProxy(Object provider, Context context, ICommonExecutor executor, Object listener) {
        this.executor = executor;
    }

    public void reportData(Bundle bundle) {
        if (bundle == null) throw new IllegalArgumentException("bundle is null");
        final Bundle copy = new Bundle(bundle);
        executor.execute(() -> copy.size());
    }
}
