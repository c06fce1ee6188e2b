package paywall;

import account.AppConfig;

/** Receives the user's plan config after a purchase sync (null when there is none). */
public interface BillingCallback {
    void onConfigUpdated(AppConfig config);
}
