/*
 * Thin reader over the app's SharedPreferences. Each getter reads one key and returns a fallback
 * when that key is absent: null for the two JSON strings, 0 for the cached id, and false for the
 * purchase-verified flag.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.ai.question.R;

/** The app's preferences, kept in the file named after the app. */
public class PrefsHelper {
    public final SharedPreferences sp;
    public final SharedPreferences.Editor editor;
    public final String key = "premium_available";
    public final String showAdsKey = "show_ads";

    public PrefsHelper(Context context) {
        sp = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public String getUserPlanJson() {
        return sp.getString("user_details", null);
    }

    public int getCachedId() {
        return sp.getInt("cached_id", 0);
    }

    public String getPlansResponse() {
        return sp.getString("remote_config_data", null);
    }

    public boolean isGooglePurchaseVerified() {
        return sp.getBoolean("google_purchase_verified", false);
    }
}
