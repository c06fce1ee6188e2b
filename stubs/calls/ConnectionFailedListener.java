// Stand-in for play-services' OnConnectionFailedListener.
package calls;

public interface ConnectionFailedListener {
}
