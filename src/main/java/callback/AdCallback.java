package callback;

import android.app.Activity;

import com.facebook.ads.AdError;

import analytics.Analytics;

/** Interstitial events of a host screen; the host closes when the ad is done. */
public class AdCallback implements app.ads.AdCallback {
    public final Object host;

    public AdCallback(Object host) {
        this.host = host;
    }

    @Override
    public void onAdShown() {
        Analytics.logEvent(0L, "", "", "event_ad_inter_shown");
    }

    @Override
    public void onAdFailed(AdError error) {
        Analytics.logEvent(0L, "", error.getErrorMessage(), "event_ad_inter_failed");
    }

    @Override
    public void onAdComplete() {
        if (host instanceof Activity) {
            ((Activity) host).finish();
        }
    }
}
