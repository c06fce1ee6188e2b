/*
 * Client for the Play services client-telemetry API. The static block builds a single API
 * descriptor from a new client key and ClientFactory(0). sendTelemetry wraps a TelemetryData
 * record in a write call.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.common.Feature;

import api.ApiClientBase;
import com.google.android.gms.common.api.GoogleApi;

import calls.TaskBuilder;

import clients.ClientOptions;
import com.google.android.gms.common.internal.TelemetryData;

import features.TelemetryFeatures;

import callbacks.LogTelemetryCall;

import support.ApiDescriptor;

import com.google.android.gms.common.api.Api;

public final class TelemetryApiClient extends ApiClientBase {
    public static final ApiDescriptor API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientFactory clientFactory = new ClientFactory(0);
        API = new ApiDescriptor("ClientTelemetry.API", clientFactory, clientKey);
    }

    public TelemetryApiClient(Context context) {
        // Uses no client options and the default GoogleApi settings.
        super(context, API, ClientOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Declares TELEMETRY_FEATURE as required and runs the record through a LogTelemetryCall task. It
     * does not auto-resolve.
     */
    public final Task sendTelemetry(TelemetryData telemetryData) {
        TaskBuilder builder = new TaskBuilder();
        builder.features = new Feature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.autoResolve = false;
        builder.task = new LogTelemetryCall(telemetryData);
        // The built call goes through the base class's doWrite, so it runs as a write operation.
        return doWrite(2, builder.build());
    }
}
