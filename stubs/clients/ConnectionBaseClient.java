// Stand-in for play-services' GmsClient (no Play services to bind to): holds the connection parameters.
package clients;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectionFailedListener;
import calls.ConnectionListener;

import common.ServiceFeature;

public abstract class ConnectionBaseClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig config;
    public final ConnectionListener connectionListener;
    public final ConnectionFailedListener failedListener;

    protected ConnectionBaseClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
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

    public ServiceFeature[] getRequiredFeatures() {
        return new ServiceFeature[0];
    }

    protected Bundle getGetServiceRequestExtras() {
        return new Bundle();
    }
}
