/*
 * Base screen class that routes to the dashboard, opens the premium flow and swaps fragments into
 * the dashboard container. Both premium entry points pick the paywall when BillingManager already
 * holds products and the plan-fetching screen otherwise. They differ in the openDashboard extra
 * and the request code they pass.
 */
package base;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.ai.question.R;
import com.billing.activity.FetchPlansActivity;
import com.billing.activity.PaywallActivity;
import com.lib.main.google.activity.MainActivity;

import account.SubscriptionListener;
import analytics.Analytics;
import billing.BillingManager;
import preferences.PrefsHelper;

/** Common base of the app's screens: screen routing, the premium screens and fragment loading. */
public class BaseActivity extends AppCompatActivity {
    public PrefsHelper prefs;
    public SubscriptionListener plan;

    /**
     * Logs the dashboard-open event with the message as its parameter, starts MainActivity and
     * finishes this screen so Back does not return here.
     */
    public void openNextScreen(String message) {
        Analytics.logEvent(0L, message, "", "event_app_open_dashboard");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /** The paywall once the products are loaded, else the screen that fetches them. */
    private Intent premiumIntent(Activity activity) {
        // A null product list and an empty one both count as not loaded.
        boolean loaded = BillingManager.getInstance().products != null && BillingManager.getInstance().products.size() > 0;
        return new Intent(activity, loaded ? PaywallActivity.class : FetchPlansActivity.class);
    }

    /**
     * Flags the screen as started for a result and as leading to the dashboard; the caller's
     * request code comes back in onActivityResult.
     */
    public void startPaywallForResult(Activity activity, int requestCode) {
        Intent intent = premiumIntent(activity);
        intent.putExtra("openDashboard", true);
        intent.putExtra("startAsResult", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public void showPremium(Activity activity, String eventName) {
        Analytics.logEvent(0L, "", "", eventName);
        // With premium_available off, only the event is logged; otherwise the screen opens under
        // request code 2001.
        if (getResources().getBoolean(R.bool.premium_available)) {
            Intent intent = premiumIntent(activity);
            intent.putExtra("openDashboard", false);
            activity.startActivityForResult(intent, 2001);
        }
    }

    public void loadFragment(Fragment fragment) {
        // A null fragment is ignored; otherwise it replaces whatever fills fmContainerDashboard.
        if (fragment == null) return;
        getSupportFragmentManager().beginTransaction().replace(R.id.fmContainerDashboard, fragment).commit();
    }

    public void closeScreen(Activity activity) {
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Plans were fetched and stored: the paywall follows.
        if (requestCode == 1005 && resultCode == RESULT_OK) startPaywallForResult(this, 1005);
    }
}
