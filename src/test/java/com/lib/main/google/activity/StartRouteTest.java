/*
 * Follows a new user from the welcome screen through onboarding and plan fetching to the
 * dashboard, passing each started intent on to the next built activity. show idles the looper,
 * prints every visible non-empty text in the window, and returns the next started intent; is
 * compares routes and is also used by MainScreensTest, while logged checks analytics lines. After
 * the dashboard, the test returns to the same onboarding activity for two more branches: with
 * plans fetched the paywall follows, and a premium user goes straight to the dashboard.
 */
package com.lib.main.google.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ai.question.R;
import com.billing.activity.FetchPlansActivity;
import com.billing.activity.PaywallActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ui.HomeFragment;
import billing.BillingManager;

/** The start route of a user with no stored plan; prints each screen's texts. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    /**
     * Recursively collects the text of each shown, non-empty TextView under v as " [text]" pieces
     * in tree order; the ViewGroup check in the loop condition makes plain views skip the loop.
     */
    static String texts(View v) {
        String s = "";
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) s = " [" + ((TextView) v).getText() + "]";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /**
     * Idling first lets posted UI updates land before the texts are printed and the started intent
     * is read.
     */
    static Intent show(String screen, Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen + ":" + texts(a.getWindow().getDecorView()));
        return shadowOf(a).getNextStartedActivity();
    }

    static void is(Class<?> screen, Intent intent) {
        // Compares only the target class name; flags and extras are ignored.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void logged(String event) {
        // Requires the event name followed by a space at the start of a line under the Analytics
        // tag, so a name does not match a longer event that shares its prefix.
        assertTrue(event, ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith(event + " ")));
    }

    @Test
    public void newUserReachesDashboard() {
        // No products are stored, so the plans screen later finds none and moves on.
        BillingManager.getInstance().products = null;
        var welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("Welcome", welcome);
        // One second on the clock lets the welcome screen's delayed work run, which sets the
        // status text, logs the load event and starts onboarding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Almost done...", welcome.statusText.getText().toString());
        logged("event_app_splash_app_open_loaded");
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        is(ONBActivity.class, next);

        var onb = Robolectric.buildActivity(ONBActivity.class, next).setup().get();
        show("Onboarding", onb);
        onb.findViewById(R.id.rlContinue).performClick();
        logged("event_app_on_boarding__button_pressed");
        logged("event_app_redirecting_onboarding");
        var plans = shadowOf(onb).getNextStartedActivityForResult();
        // Plan fetching is started for a result with code 1005, with both openDashboard and
        // startAsResult set.
        assertEquals(1005, plans.requestCode);
        is(FetchPlansActivity.class, plans.intent);
        assertTrue(plans.intent.getBooleanExtra("openDashboard", false) && plans.intent.getBooleanExtra("startAsResult", false));

        // No plan is offered, so the plans screen goes on to the dashboard.
        next = show("Plans", Robolectric.buildActivity(FetchPlansActivity.class, plans.intent).setup().get());
        is(MainActivity.class, next);
        var main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("Dashboard", main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard) instanceof HomeFragment);

        // Plans fetched (OK) → the paywall follows; a premium user goes straight to the dashboard.
        BillingManager.getInstance().products = List.of("weekly");
        shadowOf(onb).receiveResult(plans.intent, Activity.RESULT_OK, null);
        is(PaywallActivity.class, shadowOf(onb).getNextStartedActivityForResult().intent);
        BillingManager.getInstance().products = null;
        onb.prefsHelper.editor.putString("user_details", "{\"isPremium\":true}").commit();
        // With products cleared and a premium user, Continue goes straight to MainActivity and
        // onboarding finishes.
        onb.findViewById(R.id.rlContinue).performClick();
        is(MainActivity.class, shadowOf(onb).getNextStartedActivity());
        assertTrue(onb.isFinishing());
    }
}
