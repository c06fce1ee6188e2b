/*
 * Connection client that binds to the telemetry service in Google Play services. It passes service
 * id 270 to the base client, requires Play services version 203400000 or later, and declares the
 * telemetry features as required. It turns the returned binder into a TelemetryServiceProxy, and
 * it adds the configured API name to the service request extras.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import clients.ClientOptions;
import clients.ConnectionBaseClient;

import features.TelemetryFeatures;

public final class TelemetryConnectionClient extends ConnectionBaseClient {
    public final ClientOptions options;

    public TelemetryConnectionClient(Context context, Looper looper, ClientSettings clientSettings, ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // Kept for getGetServiceRequestExtras; it must not be null, because that method reads its
        // apiName.
        this.options = clientOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // In the same process, the binder can return the local object; it is reused when it is
        // already a TelemetryServiceProxy, and otherwise a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.TELEMETRY_FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtras() {
        ClientOptions clientOptions = this.options;
        Bundle bundle = new Bundle();
        String apiName = clientOptions.apiName;
        // The "api" key is added only when a name is set; otherwise the extras bundle is empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }
}
