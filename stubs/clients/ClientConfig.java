// Stand-in for play-services' ClientSettings.
package clients;

public class ClientConfig {
}
