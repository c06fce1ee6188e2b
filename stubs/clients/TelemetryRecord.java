// Stand-in for play-services' TelemetryData.
package clients;

public class TelemetryRecord {
}
