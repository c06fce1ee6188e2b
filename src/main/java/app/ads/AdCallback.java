/*
 * Listeners override just the events they handle; the others do nothing because each default body
 * is empty.
 */
package app.ads;

import com.facebook.ads.AdError;

/** Ad events; every method is optional. */
public interface AdCallback {
    default void onAdShown() {
    }

    default void onAdLoaded() {
    }

    default void onAdFailed(AdError error) {
    }

    default void onAdDismissed() {
    }

    default void onAdComplete() {
    }
}
