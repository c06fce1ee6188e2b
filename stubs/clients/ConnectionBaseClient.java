// Stand-in for play-services' GmsClient (no Play services to bind to): holds the connection parameters.
package clients;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Only holds the connection parameters; unlike the public GmsClient, it has no connect or
 * disconnect methods, so no service is ever bound.
 */
public abstract class ConnectionBaseClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings config;
    public final ConnectionCallbacks connectionListener;
    public final OnConnectionFailedListener failedListener;

    protected ConnectionBaseClient(Context context, Looper looper, int serviceId, ClientSettings config, ConnectionCallbacks connectionListener, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.config = config;
        this.connectionListener = connectionListener;
        this.failedListener = failedListener;
    }

    public int getMinApkVersion() {
        return 12451000;
    }

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public boolean requiresGooglePlayServices() {
        return false;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    protected Bundle getGetServiceRequestExtras() {
        return new Bundle();
    }
}
