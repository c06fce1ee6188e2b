/*
 * Stateless static helpers used across the app. The two most relied on turn stored JSON into
 * objects without throwing on bad input, and pick this app's plans out of the shared remote config
 * by deriving a section name from the package name.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.ai.question.R;
import com.billing.model.remoteConfig.AppWiseData;
import com.billing.model.remoteConfig.PlanDetailsData;
import com.billing.model.remoteConfig.SubDataResp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import analytics.Analytics;

public class AppUtils {

    /** Parses JSON into cls; missing or malformed JSON gives a default instance. */
    public static <T> T fromJson(Class<T> cls, String json) {
        // Null or blank JSON skips Gson. Malformed JSON and a literal JSON null also fall through
        // to the no-argument constructor, and null comes back only when that constructor cannot be
        // called.
        if (json != null && !json.trim().isEmpty()) {
            try {
                T value = new Gson().fromJson(json, cls);
                if (value != null) {
                    return value;
                }
            } catch (JsonSyntaxException ignored) {
            }
        }
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void shareApp(Activity activity, String eventName) {
        Analytics.logEvent(0L, "", "", eventName);
        String appName = activity.getString(R.string.app_name);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, appName + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share via"));
    }

    public static void launchActivity(Activity activity, Intent intent, boolean finishCurrent) {
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    /** The plan config of this app ("com.app.ai.question" reads section app_ai_question); never null. */
    public static ArrayList<PlanDetailsData> parsePlans(Context context, SubDataResp resp) {
        if (resp == null) {
            return new ArrayList<>();
        }
        String section = context.getPackageName().replaceFirst("^com\\.", "").replace('.', '_');
        // Any section other than the three named ones, including app_ai_question itself, falls
        // back to resp.app_ai_question. For example, package com.app.ai.academic gives
        // app_ai_academic and that section's own plans.
        AppWiseData data = section.equals("app_ai_art_prompt") ? resp.app_ai_art_prompt
                : section.equals("app_ai_legal_assistant") ? resp.app_ai_legal_assistant
                : section.equals("app_ai_academic") ? resp.app_ai_academic : resp.app_ai_question;
        // Returns a new list, so callers can change it without touching resp, and an empty list
        // when the section or its plans are missing.
        return data == null || data.plans == null ? new ArrayList<>() : new ArrayList<>(data.plans);
    }
}
