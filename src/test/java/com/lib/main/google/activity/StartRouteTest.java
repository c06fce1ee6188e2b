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
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.ui.HomeFragment;
import billing.BillingManager;

/** Issue 2: the start route Welcome → onboarding → Continue → dashboard; prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    static String texts(View v) {
        if (!v.isShown()) return "";
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            return t.isEmpty() ? "" : " [" + t + "]";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static void show(String screen, Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen + ":" + texts(a.getWindow().getDecorView()));
    }

    static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith(event + " "));
    }

    @Test
    public void newUserReachesDashboard() {
        BillingManager.getInstance().products = null;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("Welcome", welcome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Almost done...", welcome.statusText.getText().toString());
        assertTrue(logged("event_app_splash_app_open_loaded") && welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ONBActivity.class.getName(), next.getComponent().getClassName());

        ONBActivity onb = Robolectric.buildActivity(ONBActivity.class, next).setup().get();
        show("Onboarding", onb);
        onb.findViewById(R.id.rlContinue).performClick();
        assertTrue(logged("event_app_on_boarding__button_pressed") && logged("event_app_redirecting_onboarding"));
        ShadowActivity.IntentForResult plans = shadowOf(onb).getNextStartedActivityForResult();
        assertEquals(1005, plans.requestCode);
        assertEquals(FetchPlansActivity.class.getName(), plans.intent.getComponent().getClassName());
        assertTrue(plans.intent.getBooleanExtra("openDashboard", false) && plans.intent.getBooleanExtra("startAsResult", false));

        // No plan is offered: the plans screen goes on to the dashboard.
        FetchPlansActivity fetch = Robolectric.buildActivity(FetchPlansActivity.class, plans.intent).setup().get();
        show("Plans", fetch);
        Intent dash = shadowOf(fetch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), dash.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, dash).setup().get();
        show("Dashboard", main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fmContainerDashboard) instanceof HomeFragment);

        // Plans fetched (OK) → the paywall follows; a premium user goes straight to the dashboard.
        BillingManager.getInstance().products = new ArrayList(Arrays.asList("weekly"));
        shadowOf(onb).receiveResult(plans.intent, Activity.RESULT_OK, null);
        assertEquals(PaywallActivity.class.getName(), shadowOf(onb).getNextStartedActivityForResult().intent.getComponent().getClassName());
        BillingManager.getInstance().products = null;
        new preferences.PrefsHelper(onb).editor.putString("user_details", "{\"isPremium\":true}").commit();
        onb.findViewById(R.id.rlContinue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onb).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onb.isFinishing());
    }
}
