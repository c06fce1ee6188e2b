// Stand-in for play-services' TelemetryLoggingOptions.
package clients;

public final class ClientOptions {
    public static final ClientOptions NO_OPTIONS = new ClientOptions(null);
    public final String apiName;

    public ClientOptions(String apiName) {
        this.apiName = apiName;
    }
}
