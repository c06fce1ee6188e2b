/*
 * Lazily created singleton that keeps at most one app-open ad and the time it was loaded. loadAd
 * returns early when the enable_ads flag is off or a fresh ad is already held; otherwise it
 * creates a new xf, stamps loadTime and logs the load.
 */
package appopen;

import android.content.Context;

import com.app.ai.question.R;

import account.SubscriptionListener;
import analytics.Analytics;
import h5.xf;

/** Holds the app-open ad; an ad is kept for four hours. */
public final class AppOpenAdHelper {
    private static AppOpenAdHelper instance;
    public SubscriptionListener user;
    public boolean isShowingAd;
    public xf appOpenAd;
    public long loadTime;

    public static synchronized AppOpenAdHelper getInstance() {
        if (instance == null) {
            instance = new AppOpenAdHelper();
        }
        return instance;
    }

    public boolean isAdAvailable(Context context) {
        // 4 * 3600_000 ms is four hours: an ad loaded 3 h 59 min ago still counts, one loaded 4 h
        // ago does not, and loadAd then replaces it.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600_000L;
    }

    public void loadAd(Context context) {
        if (!context.getResources().getBoolean(R.bool.enable_ads) || isAdAvailable(context)) {
            return;
        }
        appOpenAd = new xf();
        loadTime = System.currentTimeMillis();
        Analytics.getInstance().logEvent("event_ad_app_open_loaded", null);
    }
}
