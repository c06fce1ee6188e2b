package paywall;

import account.SubscriptionListener;

/** Billing connection and sync events a paywall screen listens to. */
public interface BillingListener {
    void onPaywallDismissed();

    void onPlansUnavailable();

    void onServiceConnected();

    void onSubscriptionReady(SubscriptionListener service);

    void onSetupComplete();
}
