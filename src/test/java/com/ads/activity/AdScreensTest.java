/*
 * Drives the ad screens through Robolectric and judges each run by whether the activity finishes,
 * by the shared analytics log from BillingPurchaseTest, and by the state of the AppOpenAdHelper
 * singleton. The helper is one instance across tests, so each test sets appOpenAd, isShowingAd or
 * loadTime itself before building an activity. The app-open test runs a fixed sequence: no cached
 * ad, then a loaded ad shown and replaced, then an ad already on screen, then a premium user. Two
 * subclasses swap in a Resources wrapper that reports enable_ads as false, so the same activities
 * can be checked with ads turned off.
 */
package com.ads.activity;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.os.RemoteException;

import com.ads.activity.admob.AppOpenAdActivity;
import com.app.ai.question.R;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.lib.main.google.activity.ONBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdManager;
import appopen.AppOpenAdHelper;
import h5.xf;
import preferences.PrefsHelper;

import static app.purchase.BillingPurchaseTest.log;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * Singleton shared with the activities under test, so a write here changes what the next built
     * activity sees.
     */
    AppOpenAdHelper h = AppOpenAdHelper.getInstance();

    /**
     * Runs the full create, start and resume setup before returning, so callers can check
     * isFinishing straight away.
     */
    AppOpenAdActivity appOpen() {
        return Robolectric.buildActivity(AppOpenAdActivity.class).setup().get();
    }

    @Test
    public void interstitialShowsAndCloses() {
        // An interstitial that has shown and closed leaves its activity finishing and logs the
        // shown event.
        assertTrue(Robolectric.buildActivity(FBInterAdActivity.class).setup().get().isFinishing());
        assertTrue(log().contains("event_ad_inter_shown"));
    }

    @Test
    public void appOpenAdShowsOnlyToFreeUsers() {
        h.appOpenAd = null;
        h.isShowingAd = false;
        // With no cached ad this first launch finishes without showing anything, yet it leaves a
        // loaded ad behind in the helper.
        assertTrue(appOpen().isFinishing());
        // Keeps the loaded ad so the second launch can be checked to replace it after showing.
        Object ad = h.appOpenAd;
        assertNotNull(ad);
        assertTrue(appOpen().isFinishing());
        // (?s) lets .* cross newlines, so the pattern only requires these four events to appear in
        // this order somewhere in the log.
        assertTrue(log().matches("(?s).*not_ready_to_show.*show_start.*app_open_shown.*app_open_dismissed.*"));
        // After dismissal a new ad is loaded, so the cached one is non-null and a different object
        // from the one just shown.
        assertTrue(h.appOpenAd != null && h.appOpenAd != ad);
        h.isShowingAd = true;
        // With an ad marked as already showing, the activity stays open and logs already_showing.
        assertTrue(!appOpen().isFinishing() && log().contains("already_showing"));
        h.isShowingAd = false;
        // A premium flag in user_details makes the next launch finish and leave no ad cached.
        new PrefsHelper(org.robolectric.RuntimeEnvironment.getApplication()).editor.putString("user_details", "{\"isPremium\":true}").commit();
        assertTrue(appOpen().isFinishing());
        assertNull(h.appOpenAd);
    }

    @Test
    public void appOpenAdThatFailsToShowMovesOn() {
        h.appOpenAd = new xf();
        // The ad's show call j1 throws RemoteException, so the test checks that the activity still
        // finishes and isShowingAd ends up false rather than staying set.
        h.appOpenAd.a = new xf.Remote() {
            @Override
            public void j1(IObjectWrapper activity, xf.Presentation presentation) throws RemoteException {
                throw new RemoteException();
            }
        };
        h.loadTime = System.currentTimeMillis();
        h.isShowingAd = false;
        assertTrue(appOpen().isFinishing());
        assertFalse(h.isShowingAd);
    }

    /** The screens as built with enable_ads false. */
    static Resources adsOff(Resources r) {
        // Wraps the same assets, metrics and configuration, and answers false for
        // R.bool.enable_ads while forwarding every other boolean lookup; the && short-circuits, so
        // the real enable_ads value is never read.
        return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override
            public boolean getBoolean(int id) {
                return id != R.bool.enable_ads && super.getBoolean(id);
            }
        };
    }

    /**
     * App-open activity whose resources report ads off; it is static so Robolectric can create it
     * from its class alone.
     */
    public static class AppOpenAdsOff extends AppOpenAdActivity {
        @Override
        public Resources getResources() {
            return adsOff(super.getResources());
        }
    }

    /**
     * Interstitial counterpart of AppOpenAdsOff.
     */
    public static class InterAdsOff extends FBInterAdActivity {
        @Override
        public Resources getResources() {
            return adsOff(super.getResources());
        }
    }

    @Test
    public void adsOffClosesAtOnce() {
        h.appOpenAd = null;
        h.isShowingAd = true;
        // isShowingAd is true here, yet the ads-off activity still finishes and loads no ad, so
        // the ads-off path does not reach the already-showing case.
        assertTrue(Robolectric.buildActivity(AppOpenAdsOff.class).setup().get().isFinishing());
        assertNull(h.appOpenAd);
        assertTrue(Robolectric.buildActivity(InterAdsOff.class).setup().get().isFinishing());
        // With ads off the interstitial logs a failure and never a show.
        assertTrue(log().contains("event_ad_inter_failed") && !log().contains("event_ad_inter_shown"));
    }

    @Test
    public void onboardingStartsAds() {
        h.appOpenAd = null;
        // Setting up onboarding alone initializes AdManager and preloads an app-open ad into the
        // shared helper.
        Robolectric.buildActivity(ONBActivity.class).setup();
        assertTrue(AdManager.getInstance().initialized && h.appOpenAd != null);
    }
}
