/*
 * Reports the user's plan back after purchases have been checked. syncPlanPurchases does nothing
 * if the activity behind the weak reference is gone. Otherwise it parses the user JSON and passes
 * the result to the callback when the callback also implements BillingListener. It then delivers
 * onConfigUpdated through runOnUiThread.
 */
package paywall;

import android.app.Activity;
import android.content.Context;

import com.app.ai.question.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import account.AppConfig;
import account.SubscriptionListener;
import utils.AppUtils;

/** Syncs the user's plan: a premium user with a verified Google purchase gets the stored plan config. */
public final class PaywallPresenter {
    public final Activity activity;
    public final BillingCallback callback;

    public PaywallPresenter(Activity activity, BillingCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void syncPlanPurchases(WeakReference<Activity> activityRef, String userJson, boolean googlePurchaseVerified, ArrayList plans) {
        Activity a = activityRef.get();
        if (a == null) {
            return;
        }
        SubscriptionListener user = AppUtils.fromJson(SubscriptionListener.class, userJson);
        if (callback instanceof BillingListener) {
            ((BillingListener) callback).onSubscriptionReady(user);
        }
        String configJson = a.getSharedPreferences(a.getString(R.string.app_name), Context.MODE_PRIVATE).getString("app_config", null);
        // The config is sent only when the user is premium, the Google purchase is verified and an
        // "app_config" string is stored; in every other case the callback receives null.
        AppConfig config = user.isPremium && googlePurchaseVerified && configJson != null ? AppUtils.fromJson(AppConfig.class, configJson) : null;
        a.runOnUiThread(() -> callback.onConfigUpdated(config));
    }
}
