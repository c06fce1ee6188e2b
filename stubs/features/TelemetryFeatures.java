// Stand-in for play-services' telemetry feature constants.
package features;

import common.ServiceFeature;

public final class TelemetryFeatures {
    public static final ServiceFeature TELEMETRY_FEATURE = new ServiceFeature("CLIENT_TELEMETRY", 1L);
    public static final ServiceFeature[] TELEMETRY_FEATURES = {TELEMETRY_FEATURE};
}
