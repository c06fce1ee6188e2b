package com.billing.model.remoteConfig;

/** Config of one plan, matched to a product by plan_id. */
public class PlanDetailsData {
    public String plan_id;
    public int plan_count;
    public int plan_order;
    public boolean is_default_selected;
    public boolean is_most_popular;
    public boolean is_offer_available;
}
