/*
 * Runs at launch: it loads the saved user into the AppOpenAdHelper singleton, then either shows
 * the loaded app open ad or continues through holder.proceed(). When ads are turned off by
 * R.bool.enable_ads, it proceeds at once. If an ad is already showing it returns without
 * proceeding; if none is ready it proceeds and starts loading one. Before the show call it sets
 * isShowingAd, and it clears the flag again if the remote call fails.
 */
package com.ads.activity.admob;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.app.ai.question.R;

import utils.AppUtils;

import com.google.android.gms.dynamic.ObjectWrapper;

import androidx.appcompat.app.AppCompatActivity;

import appopen.AppOpenAdCallback;
import appopen.AppOpenAdHelper;

import h5.xf;

import account.SubscriptionListener;

import m4.Logger;

import tools.AiToolsHolder;

import analytics.Analytics;

/**
 * Shows the app open ad when one is loaded. Otherwise, or when showing fails, it hands control to
 * holder.proceed().
 */
public class AppOpenAdActivity extends AppCompatActivity {
    public AppOpenAdActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_open_ad);
        activity = this;
        AppOpenAdHelper admobAppOpenAdHelper = AppOpenAdHelper.getInstance();
        AppOpenAdActivity context = activity;
        AiToolsHolder holder = new AiToolsHolder(this);
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        preferences.edit();
        // This must be set before the premium check below, which reads user.isPremium.
        admobAppOpenAdHelper.user = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class, preferences.getString("user_details", null));
        if (context.getResources().getBoolean(R.bool.enable_ads)) {
            if (admobAppOpenAdHelper.isShowingAd) {
                Log.d("AdmobAppOpenAdHelper", "The app open ad is already showing.");
                Analytics.getInstance().logEvent("event_ad_app_open_already_showing", null);
                return;
            }
            if (!admobAppOpenAdHelper.isAdAvailable(context)) {
                Log.d("AdmobAppOpenAdHelper", "The app open ad is not ready yet.");
                Analytics.getInstance().logEvent("event_ad_app_open_not_ready_to_show", null);
                // proceed runs before loadAd, so moving on does not wait for the new ad to load.
                holder.proceed();
                admobAppOpenAdHelper.loadAd(context);
                return;
            }
            Log.d("AdmobAppOpenAdHelper", "Will show ad.");
            Analytics.getInstance().logEvent("event_ad_app_open_show_start", null);
            xf appOpenAd = admobAppOpenAdHelper.appOpenAd;
            AppOpenAdCallback adCallback = new AppOpenAdCallback(admobAppOpenAdHelper, holder, context);
            appOpenAd.b.a = adCallback;
            // premium users skip the ad and the loaded ad is dropped
            if (!admobAppOpenAdHelper.user.isPremium) {
                // The flag is set before the show call, so another onCreate during display takes
                // the already-showing branch.
                admobAppOpenAdHelper.isShowingAd = true;
                try {
                    appOpenAd.a.j1(ObjectWrapper.wrap(context), appOpenAd.b);
                    return;
                } catch (RemoteException e) {
                    Logger.warn("#007 Could not call remote method.", e);
                    // Clearing the flag after a failed call stops later launches from being held
                    // in the already-showing branch.
                    admobAppOpenAdHelper.isShowingAd = false;
                    holder.proceed();
                    return;
                }
            }
            admobAppOpenAdHelper.appOpenAd = null;
            admobAppOpenAdHelper.isShowingAd = false;
        }
        // Reached when ads are disabled or the user is premium; both cases continue without an ad.
        holder.proceed();
    }

    @Override
    public final void onBackPressed() {
        // back press is ignored on this screen
    }
}
