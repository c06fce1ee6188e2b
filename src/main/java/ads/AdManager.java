/*
 * Lazily creates one shared AdManager; initialize marks it started and asks the shared app-open ad
 * helper to load an ad with the given context.
 */
package ads;

import android.content.Context;

import appopen.AppOpenAdHelper;

/** Starts the app's ads. */
public final class AdManager {
    private static AdManager instance;
    public boolean initialized;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        initialized = true;
        AppOpenAdHelper.getInstance().loadAd(context);
    }
}
