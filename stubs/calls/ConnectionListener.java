// Stand-in for play-services' ConnectionCallbacks.
package calls;

public interface ConnectionListener {
}
