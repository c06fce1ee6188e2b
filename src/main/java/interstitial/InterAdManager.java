package interstitial;

import android.app.Activity;

import com.app.ai.question.R;
import com.facebook.ads.AdError;

import app.ads.AdCallback;

/** Interstitial ads; no ad network is part of this build, so an ad shows and closes at once. */
public final class InterAdManager {
    private static InterAdManager instance;

    public static synchronized InterAdManager getInstance() {
        if (instance == null) {
            instance = new InterAdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdCallback listener) {
        if (activity.getResources().getBoolean(R.bool.enable_ads)) {
            listener.onAdLoaded();
            listener.onAdShown();
            listener.onAdDismissed();
        } else {
            listener.onAdFailed(new AdError(1001, "Ads disabled"));
        }
        listener.onAdComplete();
    }
}
