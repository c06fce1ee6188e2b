// Stand-in for a Google Mobile Ads launch result listener.
package l4;

public interface LaunchResultCallback {
    void onResultCode(int code);

    void onResult(boolean success);
}
