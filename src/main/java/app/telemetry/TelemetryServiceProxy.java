/*
 * Binder proxy for the client-telemetry service, built on the shared base proxy with that
 * service's descriptor.
 */
package app.telemetry;

import android.os.IBinder;

import internal.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
