/*
 * Settings screen with five rows: rate, share, contact, privacy policy and subscription
 * management. onCreateView inflates the layout, logs that the screen was shown and makes this
 * fragment the click listener of every row. onClick dispatches on the clicked view's id and
 * launches the matching external intent, logging an event for each row.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import analytics.Analytics;

import utils.AppUtils;

import com.app.ai.question.R;

public class SettingsFragment extends AiWriterFragment implements View.OnClickListener {
    public View root;
    public LinearLayoutCompat rateApp;
    public LinearLayoutCompat shareApp;
    public LinearLayoutCompat contactUs;
    public LinearLayoutCompat privacyPolicy;
    public LinearLayoutCompat manageSub;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_setting, container, false);
        Analytics.logEvent(0L, "", "", "event_app_setting_shown");

        rateApp = root.findViewById(R.id.llRateApp);
        shareApp = root.findViewById(R.id.llShareApp);
        contactUs = root.findViewById(R.id.llContactUs);
        privacyPolicy = root.findViewById(R.id.llPrivacyPolicy);
        manageSub = root.findViewById(R.id.llManageSub);

        rateApp.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        contactUs.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);
        manageSub.setOnClickListener(this);

        return root;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRateApp:
                Analytics.logEvent(0L, "", "", "event_app_setting_rate_app_pressed");
                // The market scheme targets the store page of this app's own package name.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // When no installed app handles the market link, ActivityNotFoundException is
                // caught and a toast replaces the crash.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.llShareApp:
                // The event name is handed to AppUtils.shareApp instead of being logged here.
                AppUtils.shareApp(getActivity(), "event_app_setting_share_app_pressed");
                break;
            case R.id.llContactUs:
                Analytics.logEvent(0L, "", "", "event_app_setting_contact_us_pressed");

                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent.setType("vnd.android.cursor.item/email");
                // The recipient comes from the support_mail_id resource and the subject ends with
                // the app name, so each build mails its own support address.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.support_mail_id)});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Regarding query :- " + getResources().getString(R.string.app_name));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Writer your email content here");
                // createChooser makes the system show a picker of mail apps instead of sending
                // straight to a default handler.
                startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
                break;
            case R.id.llPrivacyPolicy:
                Analytics.logEvent(0L, "", "", "event_app_setting_privacy_policy_pressed");

                // The address comes from the privacy_policy_url string resource and opens in
                // whichever app handles ACTION_VIEW for it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
                startActivity(i);
                break;
            case R.id.llManageSub:
                Analytics.logEvent(0L, "", "", "event_app_setting_manage_sub_pressed");

                // If no app can open the subscriptions link, the exception is only printed as a
                // stack trace and the user sees no message.
                try {
                    String url = "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
