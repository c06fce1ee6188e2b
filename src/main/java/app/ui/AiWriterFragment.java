/*
 * Base fragment for the writer screens: two navigation helpers plus ad callbacks that do nothing.
 * openPremium logs an event and, only when the premium_available resource is true, opens either
 * the paywall or the plan-fetching screen depending on whether billing products are present.
 * openAiResponse logs the message, starts the AI response screen with the message, type and
 * subject as extras, then finishes the hosting activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ads.AdCallback;

import analytics.Analytics;

import billing.BillingManager;

import app.common.StringFormatter;

import com.app.ai.question.R;
import com.billing.activity.FetchPlansActivity;
import com.billing.activity.PaywallActivity;
import com.facebook.ads.AdError;
import com.lib.main.google.activity.AIRespActivity;

public class AiWriterFragment extends Fragment implements AdCallback {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void openPremium() {
        Analytics.logEvent(
                0L,
                "",
                "",
                "event_app_create_ai_write_for_me_premium_redirection");
        Intent intent;
        // With premium_available false only the analytics event happens and no screen opens.
        if (getResources().getBoolean(R.bool.premium_available)) {
            // A null or empty product list sends the user to the plan-fetching screen; one or more
            // products go straight to the paywall.
            if (BillingManager.getInstance().products != null && BillingManager.getInstance().products.size() > 0) {
                intent = new Intent(getActivity(), PaywallActivity.class);
            } else {
                intent = new Intent(getActivity(), FetchPlansActivity.class);
            }
            // Both target screens receive openDashboard set to false.
            intent.putExtra("openDashboard", false);
            startActivity(intent);
        }
    }

    public final void openAiResponse(String message, int type, String subject) {
        Analytics.logEvent(
                0L,
                StringFormatter.format("message :- ", message),
                "",
                "event_app_create_ai_write_for_me_pressed");
        Intent intent = new Intent(getActivity(), AIRespActivity.class);
        intent.putExtra("msg", message);
        intent.putExtra("type", type);
        intent.putExtra("subject", subject);
        startActivity(intent);
        // Finishing the host activity removes it, so Back from the response screen does not come
        // back to this screen.
        getActivity().finish();
    }

    /**
     * All five ad callbacks are empty and final, so subclasses inherit them as no-ops and cannot
     * override them.
     */
    @Override
    public final void onAdShown() {

    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdFailed(AdError error) {

    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onAdComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
