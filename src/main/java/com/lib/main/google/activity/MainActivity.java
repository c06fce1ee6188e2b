/*
 * Dashboard screen that hosts a HomeFragment, a navigation drawer and premium, share and settings
 * controls, and also serves as a billing callback. onCreate reads the saved user plan as JSON from
 * PrefsHelper, wires the click and drawer listeners, syncs the drawer toggle by hand, and picks
 * premium views from the premium_available resource and userPlan.isPremium. onStart creates or
 * reuses the shared BillingHelper, binds it to this activity with a fresh purchase list, and syncs
 * in-app purchases when BillingManager is ready. Drawer selections may swap contentFragment and
 * always reload it. onActivityResult re-reads the plan after request 2001 and restarts at
 * WelcomeActivity after request 100.
 */
package com.lib.main.google.activity;

import lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.HomeFragment;

import com.app.ai.question.R;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import utils.AppUtils;

import preferences.PrefsHelper;

import analytics.Analytics;

import drawer.DrawerToggle;
import drawer.ToggleDelegate;

import paywall.BillingCallback;
import paywall.PaywallPresenter;

import account.AppConfig;
import account.SubscriptionListener;

import java.util.ArrayList;

import tools.AiToolsHolder;

import base.BaseActivity;
import base.ExitRunnable;

import purchase.BillingHelper;
import billing.BillingManager;

public class MainActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, BillingCallback,
        Application.ActivityLifecycleCallbacks, NavigationBarView.OnItemSelectedListener, LifecycleObserver {
    /**
     * Set by a back press when the drawer is closed; a later back press while it is true finishes
     * the activity.
     */
    public boolean exitFlag = false;
    /**
     * Self-reference used as the Context for helpers and intents; cleared to null on the exiting
     * back press.
     */
    public MainActivity activity;
    public Toolbar toolbar;
    public AppCompatImageView proUserBadge,shareButton,settingsButton;
    public AppCompatTextView creditCountView;
    public ImageView crownIcon;
    public HomeFragment contentFragment;
    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;
    public NavigationView navigationView;
    public LinearLayoutCompat buyPremiumLayout;
    public PrefsHelper prefsHelper;
    /**
     * Plan parsed from the JSON held in PrefsHelper; a null value is treated as not premium by
     * updatePremiumViews.
     */
    public SubscriptionListener userPlan;
    public PaywallPresenter purchaseManager;
    /**
     * Built at field initialisation and handed to BillingHelper as its listener on every onStart.
     */
    public final AiToolsHolder billingListener = new AiToolsHolder(this);

    @Override
    public final void onBackPressed() {
        // An open drawer takes the back press and leaves exitFlag untouched.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            // When exitFlag is already set, the activity finishes, and the lines after this block
            // still run for that same press.
            if (exitFlag) {
                Analytics.logEvent(0,"","","event_app_dashboard_back_button_pressed");
                activity = null;
                finish();
            }
            exitFlag = true;
            Snackbar.make(drawerLayout, "Press BACK again to exit", Snackbar.LENGTH_LONG).show();

            // new Handler() binds to the calling thread's looper, here the main thread, and runs
            // ExitRunnable 2000 ms later.
            new Handler().postDelayed(new ExitRunnable(0,this),2000);
        }
    }

    /**
     * Three outcomes: premium off hides both views; premium on with a premium plan shows only the
     * badge; premium on with a null or non-premium plan shows only the buy layout.
     */
    public final void updatePremiumViews() {
        if(getResources().getBoolean(R.bool.premium_available)) {
            if(userPlan==null||!userPlan.isPremium) {
                proUserBadge.setVisibility(View.GONE);
                buyPremiumLayout.setVisibility(View.VISIBLE);
            } else {
                proUserBadge.setVisibility(View.VISIBLE);
                buyPremiumLayout.setVisibility(View.GONE);
            }
        } else {
            proUserBadge.setVisibility(View.GONE);
            buyPremiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onConfigUpdated(AppConfig config) {
        // The view is hidden, yet its text still changes: for example creditCount 5 and
        // availableCount 3 give "Credit Count = 5" and "Available Count = 3" on two lines, and a
        // null config gives a fixed message.
        creditCountView.setVisibility(View.GONE);
        creditCountView.setText(config!=null?("Credit Count = "+config.creditCount+"\nAvailable Count = "+config.availableCount):"Plan Not buyed");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Added as an observer of the process lifecycle; onDestroy removes it so the process-wide
        // registry does not keep this activity.
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        activity = this;
        Analytics.logEvent(0,"","","event_app_dashboard_shown");
        this.prefsHelper = new PrefsHelper(activity);
        // The plan is read once here; onActivityResult reads it again after request 2001.
        this.userPlan = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class, prefsHelper.getUserPlanJson());
        purchaseManager = new PaywallPresenter((Activity) activity, this);

        toolbar = findViewById(R.id.toolbar);
        AppCompatTextView title = findViewById(R.id.txtHeading);
        proUserBadge = findViewById(R.id.imvProUser);
        crownIcon = findViewById(R.id.imvCrown);
        shareButton = findViewById(R.id.imvShareApp);
        settingsButton = findViewById(R.id.imvSetting);
        drawerLayout = findViewById(R.id.dlDashboard);
        navigationView = findViewById(R.id.nvDashboard);
        buyPremiumLayout = findViewById(R.id.llBuyPremium);
        creditCountView = findViewById(R.id.txtCount);

        crownIcon.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        buyPremiumLayout.setOnClickListener(this);
        navigationView.setNavigationItemSelectedListener(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle indicator with the current drawer state
        DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
        // Position 1.0 draws the indicator fully open and 0.0 fully closed, matching the drawer's
        // state at creation.
        drawerToggle.setPosition(toggleDrawer.isDrawerOpen(GravityCompat.START) ? 1.0F : 0.0F);
        // The description names what the next tap will do: close when the drawer is open, open
        // when it is closed.
        int contentDescRes = toggleDrawer.isDrawerOpen(GravityCompat.START)
                ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
        boolean warned = drawerToggle.warnedForDisplayHomeAsUp;
        ToggleDelegate delegate = drawerToggle.delegate;
        // Warns at most once per toggle, since the flag is set right after logging.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        delegate.setActionBarUpIndicator(drawerToggle.slider, contentDescRes);

        // When enable_ui_v2 is false, contentFragment is never assigned here and loadFragment
        // receives null.
        if (getResources().getBoolean(R.bool.enable_ui_v2)) {
            contentFragment = new HomeFragment(false);
        }
        loadFragment(contentFragment);
        shareButton.setVisibility(View.VISIBLE);
        settingsButton.setVisibility(View.VISIBLE);

        updatePremiumViews();
        // The drawer's buy entry is hidden under the same condition that hides both premium views.
        if(!getResources().getBoolean(R.bool.premium_available)) {
            navigationView.getMenu().findItem(R.id.nav_buy_premium).setVisible(false);
        }
    }

    @Override
    public final void onDestroy() {
        ProcessLifecycleOwner.instance.registry.removeObserver(this);
        super.onDestroy();
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        final var itemId = item.getItemId();
        // Home and history both use HomeFragment and differ only in its boolean argument.
        if (itemId == R.id.nav_home) {
            Analytics.logEvent(0,"","","event_app_dashboard_side_menu_home_pressed");
            this.contentFragment = new HomeFragment(false);
        } else if (itemId == R.id.nav_history) {
            Analytics.logEvent(0,"","","event_app_dashboard_side_menu_history_pressed");
            this.contentFragment =  new HomeFragment(true);
        } else if (itemId == R.id.nav_buy_premium) {
            showPremium(activity,"event_app_dashboard_side_menu_premium_pressed");
        } else if (itemId == R.id.nav_share) {
            AppUtils.shareApp(activity,"event_app_dashboard_side_menu_share_pressed");
        } else if (itemId == R.id.nav_rate) {
            Analytics.logEvent(0,"","","event_app_dashboard_side_menu_rate_us_pressed");
            final var appPackageName = getPackageName();
            // The market scheme opens the store listing for this package; with no app to handle
            // it, startActivity throws ActivityNotFoundException, which is caught below.
            final var uri = Uri.parse("market://details?id=" + appPackageName);
            final var rateUs = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(rateUs);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(this,
                        " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (itemId == R.id.nav_privacy) {
            Analytics.logEvent(0,"","","event_app_dashboard_side_menu_privacy_policy_pressed");
            final var url = getResources().getString(R.string.privacy_policy_url);
            final var i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (itemId == R.id.nav_debug_activity) {
            Analytics.logEvent(0,"","","event_app_dashboard_side_menu_monetization_debug_pressed");
        }
        // Runs for every item, so entries that open another screen or only log still reload the
        // current contentFragment.
        loadFragment(this.contentFragment);

        drawerLayout.closeDrawers();
        // Returning true marks the tapped item as selected in the NavigationView.
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // BillingHelper.instance is a static slot: the first onStart creates it and later calls
        // reuse the same object.
        BillingHelper billingHelper = BillingHelper.instance;
        if (billingHelper == null) {
            billingHelper = new BillingHelper(0);
            BillingHelper.instance = billingHelper;
        }
        // Each start rebinds the helper to this activity and its listener and replaces its
        // purchase list, so purchases held from an earlier binding are dropped.
        billingHelper.activity = activity;
        billingHelper.listener = billingListener;
        billingHelper.purchases = new ArrayList<>();
        PrefsHelper billingPrefs = new PrefsHelper((Activity) billingHelper.activity);
        billingHelper.prefsHelper = billingPrefs;
        // The helper gets its own copy of the plan, parsed from the same saved JSON as in
        // onCreate.
        billingHelper.userPlan = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class, billingPrefs.getUserPlanJson());
        billingHelper.paywallPresenter = new PaywallPresenter((Activity) billingHelper.activity, billingHelper);
        // Query in-app purchases once the billing client is ready
        if (BillingManager.getInstance().isReady()) {
            // When the client is not ready, no query runs here; billingHelper is passed as the
            // callback argument of the sync.
            BillingManager.getInstance().syncPurchases((Activity) billingHelper.activity, "inapp", null, billingHelper);
        }
    }

    @Override
    public void onClick(View v) {
        // The crown icon also points its clicks here but matches none of these ids, so its taps
        // have no effect.
        if(v.getId()== R.id.imvSetting)
        {
            Analytics.logEvent(0,"","","event_app_home_setting_pressed");
            startActivity(new Intent(activity,MySettingsActivity.class));
        } else if(v.getId()== R.id.imvShareApp) {
            AppUtils.shareApp(activity,"event_app_dashboard_header_share_app_pressed");
        } else if(v.getId()== R.id.llBuyPremium) {
            showPremium(activity,"event_app_home_buy_premium_fetching_plans");
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
        // The toast uses the stored activity field, not the activity parameter.
        Toast.makeText(this.activity, "Created", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) { }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) { }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) { }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) { }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is logged first, with resultCode as the second argument, before any
        // branching.
        Analytics.logEvent(0,String.valueOf(resultCode),"","event_app_dashboard_on_activity_result");
        // Only RESULT_OK acts; any other result code is logged and then ignored.
        switch (resultCode) {
            case RESULT_OK -> {
                switch (requestCode) {
                    // Request 100 starts WelcomeActivity with CLEAR_TOP and NEW_TASK, then
                    // finishes this dashboard.
                    case 100 -> {
                        Intent welcome = new Intent(activity, WelcomeActivity.class);
                        welcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        welcome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(welcome);
                        finish();
                    }
                    // Request 2001 re-reads the saved plan, refreshes the premium views and loads
                    // a fresh non-history HomeFragment.
                    case 2001 -> {
                        this.userPlan = (SubscriptionListener) AppUtils.fromJson(SubscriptionListener.class,prefsHelper.getUserPlanJson());
                        updatePremiumViews();
                        loadFragment(new HomeFragment(false));
                    }
                }
            }
        }
    }
}
