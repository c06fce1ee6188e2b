package account;

/** The user's plan details, stored as JSON under "user_details". */
public class SubscriptionListener {
    public boolean isPremium;
}
