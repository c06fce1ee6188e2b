/*
 * Forwards event bundles to a reporter proxy built once per instance from the context, the given
 * executor, a default provider and a default reporter listener.
 */
package reporting;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

public final class EventReporterImpl implements EventReporter {

    @NonNull
    public final EventToReporterProxy proxy;

    public EventReporterImpl(@NonNull final Context context, @NonNull final ICommonExecutor executor) {
        this.proxy = new EventToReporterProxy(
                new DefaultProvider(),
                context,
                executor,
                new DefaultReporterListener());
    }

    @Override
    public final void reportData(@NonNull final Bundle bundle) {
        // Any throwable from the proxy is caught and dropped, so reporting an event never throws
        // into the caller.
        try {
            proxy.reportData(bundle);
        } catch (Throwable th) {
        }
    }
}
