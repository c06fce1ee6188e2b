/*
 * Handles the app-open ad's full-screen events. Showing is only logged. Dismissal clears the
 * helper's ad and showing flag, logs, lets the tools holder proceed, then asks the helper to load
 * the next ad.
 */
package appopen;

import android.content.Context;

import analytics.Analytics;
import tools.AiToolsHolder;

/** Full-screen events of the app-open ad. */
public final class AppOpenAdCallback {
    public final AppOpenAdHelper helper;
    public final AiToolsHolder holder;
    public final Context context;

    public AppOpenAdCallback(AppOpenAdHelper helper, AiToolsHolder holder, Context context) {
        this.helper = helper;
        this.holder = holder;
        this.context = context;
    }

    public void onAdShowedFullScreenContent() {
        Analytics.getInstance().logEvent("event_ad_app_open_shown", null);
    }

    public void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes isAdAvailable false, so the loadAd call below is not
        // skipped.
        helper.appOpenAd = null;
        helper.isShowingAd = false;
        Analytics.getInstance().logEvent("event_ad_app_open_dismissed", null);
        holder.proceed();
        helper.loadAd(context);
    }
}
