// Stand-in for firebase-common's HeartBeatConsumer interface.
package session;

public interface ClickContext {
}
