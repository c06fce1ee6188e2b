// Stand-in for a Google Mobile Ads launch listener.
package l4;

public interface LaunchCallback {
    void onLaunch();
}
