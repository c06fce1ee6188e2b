/*
 * Shows an interstitial ad screen. After setting its layout and keeping a self reference, it asks
 * the InterAdManager singleton to show an ad, passing adListener, an AdCallback built with this
 * activity. It then reads the stored user_details JSON from the preferences file named after the
 * app.
 */
package com.ads.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.app.ai.question.R;

import utils.AppUtils;

import helper.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterAdManager;

import account.SubscriptionListener;

import callback.AdCallback;

public class FBInterAdActivity extends AppCompatActivity {
    public FBInterAdActivity activity;
    /**
     * Created during construction, before onCreate runs, so it already exists when showAd receives
     * it.
     */
    public final AdCallback adListener = new AdCallback(this);

    public FBInterAdActivity() {
        new AdHelper(0, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_inter_ad);
        activity = this;
        InterAdManager.getInstance().showAd(this.activity, adListener);
        // The app_name string names the preferences file, the same file AppOpenAdActivity reads
        // user_details from.
        SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        SubscriptionListener subscribedUser = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class, preferences.getString("user_details", null));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
