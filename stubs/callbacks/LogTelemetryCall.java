// Stand-in for play-services' "log telemetry" remote call (no telemetry service here).
package callbacks;

import com.google.android.gms.common.internal.TelemetryData;

public final class LogTelemetryCall implements Runnable {
    public final TelemetryData record;

    public LogTelemetryCall(TelemetryData record) {
        this.record = record;
    }

    @Override
    public void run() {
        if (record == null) {
            throw new NullPointerException("telemetry data is null");
        }
    }
}
