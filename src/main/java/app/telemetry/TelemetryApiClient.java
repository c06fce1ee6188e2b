package app.telemetry;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import common.ServiceFeature;

import api.ApiClientBase;
import api.ApiSettings;

import calls.TaskBuilder;

import clients.ClientOptions;
import clients.TelemetryRecord;

import features.TelemetryFeatures;

import callbacks.ClickHandler;

import support.ApiDescriptor;

import keys.Converter;

/**
 * API client that sends telemetry records. API is built once in the static block and shared by all
 * instances.
 */
public final class TelemetryApiClient extends ApiClientBase {
    public static final ApiDescriptor API;

    static {
        Converter converter = new Converter();
        ClientFactory clientFactory = new ClientFactory(0);
        API = new ApiDescriptor("ClientTelemetry.API", clientFactory, converter);
    }

    public TelemetryApiClient(Context context) {
        super(context, API, ClientOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
    }

    /**
     * Declares TELEMETRY_FEATURE as required and runs the record through a ClickHandler task. It
     * does not auto-resolve.
     */
    public final Task sendTelemetry(TelemetryRecord telemetryData) {
        TaskBuilder builder = new TaskBuilder();
        builder.features = new ServiceFeature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.autoResolve = false;
        builder.task = new ClickHandler(telemetryData);
        return doWrite(2, builder.build());
    }
}
