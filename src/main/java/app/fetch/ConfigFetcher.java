/*
 * Pairs the activity whose database ConfigFetchTask reads with the callback that receives the
 * result.
 */
package app.fetch;

import android.app.Activity;

public class ConfigFetcher {
    public final Activity activity;
    public final ConfigCallback callback;

    public ConfigFetcher(Activity activity, ConfigCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
