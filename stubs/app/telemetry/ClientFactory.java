// Stand-in for play-services' Api.AbstractClientBuilder token of the telemetry API.
package app.telemetry;

public final class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
