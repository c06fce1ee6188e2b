/*
 * Onboarding screen that shows either a list of feature titles or a single text, then moves on
 * when Continue is tapped. onCreate initialises AdManager, saves true under the PrefsHelper key
 * when premium is available, and picks the layout by whether label_on_boarding_text_2 is empty.
 * Continue re-reads the saved plan: a premium plan calls openNextScreen, a non-premium plan opens
 * the paywall for request 1005 when premium is available and otherwise calls openNextScreen with
 * an empty message, and a null plan does nothing beyond logging.
 */
package com.lib.main.google.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FeatureAdapter;

import com.app.ai.question.R;

import utils.AppUtils;

import preferences.PrefsHelper;

import analytics.Analytics;

import onboarding.OnboardingFeature;

import ads.AdManager;

import java.util.ArrayList;

import account.SubscriptionListener;

import base.BaseActivity;

public class ONBActivity extends BaseActivity implements View.OnClickListener {

    public ONBActivity activity;
    public PrefsHelper prefsHelper;
    public AppCompatTextView titleText;
    public LinearLayoutCompat featuresLayout;
    public RecyclerView itemsRecycler;
    public FeatureAdapter adapter;
    /**
     * Raw list that holds OnboardingFeature objects for the adapter.
     */
    public ArrayList features;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        activity = this;
        Analytics.logEvent(0,"","","event_app_on_boarding_shown");
        AdManager.getInstance().initialize(activity);
        this.prefsHelper = new PrefsHelper(activity);

        this.features = new ArrayList<>();

        titleText = findViewById(R.id.txtOBSText2);
        featuresLayout = findViewById(R.id.llOBFeatures);
        itemsRecycler = findViewById(R.id.rvOBSItems);

        RelativeLayout continueBtn = findViewById(R.id.rlContinue);
        continueBtn.setOnClickListener(this);
        if(getResources().getBoolean(R.bool.premium_available)){
            // The editor and key come straight from PrefsHelper fields and are cast; commit writes
            // the value synchronously before onCreate continues.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.prefsHelper.editor;
            editor.putBoolean((String) this.prefsHelper.key, true);
            editor.commit();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        itemsRecycler.setLayoutManager(linearLayoutManager);

        // An empty second label switches to the feature list; any text shows the title view
        // instead.
        if(getResources().getString(R.string.label_on_boarding_text_2).length()==0){
            featuresLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);

            String[] featuresArray = getResources().getStringArray(R.array.array_on_boarding_features);
            // Replaces the empty list created earlier in onCreate.
            features = new ArrayList<>();
            // Builds one OnboardingFeature per string with only its title set, for example three
            // strings give three rows.
            for (int i = 0; i < featuresArray.length; i++){
                OnboardingFeature feature = new OnboardingFeature();
                feature.title = featuresArray[i];
                features.add(feature);
            }

            if(features!=null && features.size()>0){
                // On a fresh onCreate the adapter is null, so the else branch runs only when an
                // adapter already exists.
                if(adapter==null){
                    adapter = new FeatureAdapter(activity,features,1);
                    itemsRecycler.setAdapter(adapter);
                }
                else {
                    adapter.notifyDataSetChanged();
                    itemsRecycler.invalidate();
                }
            }

        }
        else{

            featuresLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.rlContinue)
        {
            Analytics.logEvent(0,"","","event_app_on_boarding__button_pressed");
            Analytics.logEvent(0,"","","event_app_redirecting_onboarding");
            // The plan is read again at tap time, so a plan saved after onCreate is taken into
            // account.
            prefs = new PrefsHelper(activity);
            plan = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class, prefs.getUserPlanJson());
            // A null plan ends the tap after the two log events, with no navigation.
            if (plan != null) {
                if (plan.isPremium) {
                    openNextScreen("Is User Premium :- true");
                    return;
                } else if (getResources().getBoolean(R.bool.premium_available)) {
                    startPaywallForResult(activity, 1005);
                    return;
                }
                // Reached only for a non-premium plan when premium is unavailable.
                openNextScreen("");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // finish() runs after the default back handling.
        super.onBackPressed();
        finish();
    }
}
