package com.lib.main.google.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.activity.FetchPlansActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ads.AdManager;
import app.ui.HomeFragment;
import app.ui.SettingsFragment;
import billing.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a) {
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        idle();
    }

    @Test
    public void onboardingListsFeatures() {
        ONBActivity onb = Robolectric.buildActivity(ONBActivity.class).setup().get();
        idle();
        String[] items = onb.getResources().getStringArray(R.array.array_on_boarding_features);
        assertEquals(View.VISIBLE, onb.featuresLayout.getVisibility());
        assertEquals(View.GONE, onb.titleText.getVisibility());
        assertEquals(items.length, onb.itemsRecycler.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = onb.itemsRecycler.findViewHolderForAdapterPosition(0);
        assertEquals(items[0], ((onboarding.OnboardingViewHolder) row).titleText.getText().toString());
        assertTrue(new preferences.PrefsHelper(onb).sp.getBoolean("premium_available", false));
        assertTrue(AdManager.getInstance().initialized);
    }

    @Test
    public void dashboard() {
        BillingManager.getInstance().products = null;
        // Robolectric would run the old home's child exit animation forever (its container is gone).
        ShadowChoreographer.setPaused(true);
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard) instanceof HomeFragment);
        assertEquals(View.GONE, main.proUserBadge.getVisibility());
        assertEquals(View.VISIBLE, main.buyPremiumLayout.getVisibility());
        assertEquals(View.GONE, main.creditCountView.getVisibility());

        // Drawer: the toolbar's navigation button opens it, an item closes it.
        for (int i = 0; i < main.toolbar.getChildCount(); i++)
            if (main.toolbar.getChildAt(i) instanceof android.widget.ImageButton) main.toolbar.getChildAt(i).performClick();
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_history, 0);
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard)).showHistory);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(main.getString(R.string.privacy_policy_url), next(main).getDataString());
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_SEND, ((Intent) next(main).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        main.settingsButton.performClick();
        assertEquals(MySettingsActivity.class.getName(), next(main).getComponent().getClassName());

        // Buying: the plans screen for 2001; an OK result re-reads the plan.
        main.buyPremiumLayout.performClick();
        ShadowActivity.IntentForResult buy = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2001, buy.requestCode);
        assertEquals(FetchPlansActivity.class.getName(), buy.intent.getComponent().getClassName());
        assertFalse(buy.intent.getBooleanExtra("openDashboard", true));
        main.prefsHelper.editor.putString("user_details", "{\"isPremium\":true}").commit();
        shadowOf(main).receiveResult(buy.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, main.proUserBadge.getVisibility());
        assertEquals(View.GONE, main.buyPremiumLayout.getVisibility());

        // Two-press exit; the window closes after 2 s.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.exitFlag);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        main.onActivityResult(100, Activity.RESULT_OK, null);
        Intent restart = next(main);
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
    }

    @Test
    public void settingsRows() {
        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        idle();
        assertEquals("Settings", settings.toolbar.getTitle().toString());
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.fmContainerSetting) instanceof SettingsFragment);
        settings.findViewById(R.id.llRateApp).performClick();
        assertEquals(Intent.ACTION_VIEW, next(settings).getAction());
        settings.findViewById(R.id.llShareApp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(settings).getAction());
        settings.findViewById(R.id.llContactUs).performClick();
        Intent mail = next(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("vnd.android.cursor.item/email", mail.getType());
        assertEquals(settings.getString(R.string.support_mail_id), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Regarding query :- " + settings.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        settings.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(settings.getString(R.string.privacy_policy_url), next(settings).getDataString());
        settings.findViewById(R.id.llManageSub).performClick();
        assertTrue(next(settings).getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
