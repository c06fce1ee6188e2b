// Stand-in for play-services' "log telemetry" remote call (no telemetry service here).
package callbacks;

import clients.TelemetryRecord;

public final class ClickHandler implements Runnable {
    public final TelemetryRecord record;

    public ClickHandler(TelemetryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        if (record == null) {
            throw new NullPointerException("telemetry data is null");
        }
    }
}
