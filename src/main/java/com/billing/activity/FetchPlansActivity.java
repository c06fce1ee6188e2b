/*
 * Loads the store's purchasable products in two chained queries, in-app first and then
 * subscriptions, and hands the combined list to the rest of the app. onCreate resets the plans
 * list and starts the in-app query only when BillingManager reports that a sync is needed. The
 * in-app callback starts the subscription query. The final callback either redirects away when
 * nothing was found or publishes the list as BillingManager.products and returns RESULT_OK.
 */
package com.billing.activity;

import app.purchase.BillingBaseActivity;

import android.content.Intent;
import android.os.Bundle;

import com.app.ai.question.R;

import java.util.ArrayList;
import java.util.List;

import billing.BillingManager;

import analytics.Analytics;

public class FetchPlansActivity extends BillingBaseActivity {
    public FetchPlansActivity activity;
    public ArrayList plans;

    @Override
    public void onPurchaseStatus(String productType, ArrayList productDatas) {
        // Results are appended before branching, so the in-app and subscription batches pile up in
        // one list across both callbacks.
        plans.addAll(productDatas);
        if (productType.equals("inapp"))
            BillingManager.getInstance().queryPurchases(activity, FetchPlansActivity.this, "subs");
        else {
            // Any type other than "inapp" ends the chain, so an empty list here means neither
            // query returned a product.
            if (plans.size() == 0) {
                Analytics.logEvent(0L, "", "", "event_app_billing_premium_not_available");
                try {
                    // The target class is named in a string resource, and a missing class surfaces
                    // as a RuntimeException. The flags start it as a new task with the old task
                    // cleared.
                    Intent intent = new Intent(activity, Class.forName(getResources().getString(R.string.sub_close_redirection_class)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            } else {
                Analytics.logEvent(0L, "", "", "event_app_billing_premium_available");
                if (BillingManager.getInstance().products != null) {
                    BillingManager.getInstance().products.clear();
                }
                // The shared list is emptied before it is replaced with this activity's list.
                BillingManager.getInstance().products = plans;

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onPurchasesVerified(String verificationType, List productDatas) {
        Analytics.logEvent(0L, "", "", "event_app_on_verify_subscription");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_plans);
        activity = this;

        if (getIntent().hasExtra("openDashboard")) {
            boolean openDashboard = getIntent().getExtras().getBoolean("openDashboard");
        }

        plans = new ArrayList();

        if (BillingManager.getInstance().isSyncRequired()) {
            BillingManager.getInstance().queryPurchases(activity, FetchPlansActivity.this, "inapp");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
