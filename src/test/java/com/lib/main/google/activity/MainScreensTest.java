/*
 * Walks the onboarding, dashboard and settings screens through Robolectric, checking view
 * visibility, the fragment in the content container, and the intent each tap starts. The helpers
 * idle the main looper before reading the next started intent, advance time so drawer animations
 * finish, and trigger drawer menu items by id. The dashboard test runs one long sequence on a
 * single activity: the drawer and its menu items, settings, a premium purchase result, the
 * two-press exit, and finally a restart from a result with request code 100.
 */
package com.lib.main.google.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.ai.question.R;
import com.billing.activity.FetchPlansActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ads.AdManager;
import app.ui.HomeFragment;
import app.ui.SettingsFragment;
import billing.BillingManager;
import onboarding.OnboardingViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Idles the main looper first, so intents started from posted work are recorded before the
     * next one is read; Robolectric returns null when none was started.
     */
    static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Advances the clock one second so drawer animations run out, then computeScroll lets the
     * drawer apply its final position.
     */
    static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
    }

    static void pick(MainActivity main, int item) {
        // Runs the menu item's action by id, as a tap on it would.
        main.navigationView.getMenu().performIdentifierAction(item, 0);
    }

    static Object content(MainActivity main) {
        // The fragment currently in the dashboard container, used to see which page is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard);
    }

    @Test
    public void onboardingListsFeatures() {
        var onb = Robolectric.buildActivity(ONBActivity.class).setup().get();
        next(onb);
        String[] items = onb.getResources().getStringArray(R.array.array_on_boarding_features);
        // Onboarding shows the features block and hides the title; the list has one row per entry
        // in the feature array, and the first row shows the first entry.
        assertEquals(View.VISIBLE, onb.featuresLayout.getVisibility());
        assertEquals(View.GONE, onb.titleText.getVisibility());
        assertEquals(items.length, onb.itemsRecycler.getAdapter().getItemCount());
        assertEquals(items[0], ((OnboardingViewHolder) onb.itemsRecycler.findViewHolderForAdapterPosition(0)).titleText.getText().toString());
        // Creating onboarding also sets premium_available and initializes ads.
        assertTrue(onb.prefsHelper.sp.getBoolean("premium_available", false) && AdManager.getInstance().initialized);
    }

    @Test
    public void dashboard() {
        BillingManager.getInstance().products = null;
        // Runs AsyncTask work inline on the calling thread, so dashboard loading completes within
        // setup.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        next(main);
        assertTrue(content(main) instanceof HomeFragment);
        // Without a premium flag there is no pro badge, and the buy-premium banner is shown.
        assertEquals(View.GONE, main.proUserBadge.getVisibility());
        assertEquals(View.VISIBLE, main.buyPremiumLayout.getVisibility());

        main.drawerLayout.openDrawer(GravityCompat.START);
        settle(main);
        next(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Else Robolectric runs the old home's child exit animation for ever.
        ShadowChoreographer.setPaused(true);
        // Choosing history closes the drawer and switches the home fragment into history mode.
        pick(main, R.id.nav_history);
        settle(main);
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.START));
        assertTrue(((HomeFragment) content(main)).showHistory);
        pick(main, R.id.nav_rate);
        // Rate opens the store details page for this app's package.
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        pick(main, R.id.nav_privacy);
        assertEquals(main.getString(R.string.privacy_policy_url), next(main).getDataString());
        pick(main, R.id.nav_share);
        // Share wraps an ACTION_SEND in a chooser, which is read back through EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) next(main).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        main.settingsButton.performClick();
        StartRouteTest.is(MySettingsActivity.class, next(main));

        // Buy for 2001; OK re-reads the plan.
        main.buyPremiumLayout.performClick();
        var buy = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2001, buy.requestCode);
        StartRouteTest.is(FetchPlansActivity.class, buy.intent);
        // Reading the extra with a default of true means a missing extra would fail this check, so
        // it must be present and false.
        assertFalse(buy.intent.getBooleanExtra("openDashboard", true));
        // Premium is written before the OK result, so re-reading on that result shows the badge
        // and hides the banner.
        main.prefsHelper.editor.putString("user_details", "{\"isPremium\":true}").commit();
        shadowOf(main).receiveResult(buy.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, main.proUserBadge.getVisibility());
        assertEquals(View.GONE, main.buyPremiumLayout.getVisibility());

        // Two-press exit; a press arms it for 2 s only.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waiting the full 2 seconds disarms the first press, so exitFlag is false again.
        assertFalse(main.exitFlag);
        main.onBackPressed();
        // A press after the window only arms the exit again; the next press inside the window
        // finishes.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An OK result for request 100 restarts at WelcomeActivity in a cleared new task and
        // finishes the dashboard.
        main.onActivityResult(100, Activity.RESULT_OK, null);
        Intent restart = next(main);
        StartRouteTest.is(WelcomeActivity.class, restart);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsRows() {
        // Each settings row is clicked in turn, and next() returns the intent that row started.
        var settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        next(settings);
        assertEquals("Settings", settings.toolbar.getTitle().toString());
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.fmContainerSetting) instanceof SettingsFragment);
        settings.findViewById(R.id.llRateApp).performClick();
        assertTrue(next(settings).getDataString().startsWith("market://details?id="));
        settings.findViewById(R.id.llShareApp).performClick();
        // Share goes through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, next(settings).getAction());
        settings.findViewById(R.id.llContactUs).performClick();
        // Contact also goes through a chooser; its inner intent is an email with the support
        // address as first recipient and a subject built from the app name.
        Intent mail = next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("vnd.android.cursor.item/email", mail.getType());
        assertEquals(settings.getString(R.string.support_mail_id), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Regarding query :- " + settings.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        settings.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(settings.getString(R.string.privacy_policy_url), next(settings).getDataString());
        settings.findViewById(R.id.llManageSub).performClick();
        // Manage subscription opens the store's subscription page.
        assertTrue(next(settings).getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
