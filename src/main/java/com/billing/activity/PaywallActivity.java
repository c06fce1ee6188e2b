/*
 * Builds the subscription paywall from the product list held by BillingManager and from a plan
 * configuration stored in preferences. onCreate turns each store product into a ProductData with
 * price, title, trial flag and configured order, keeps those with order up to 3, sorts them, and
 * shows them with a static feature list. The plan flagged as default becomes selectedProduct and
 * sets the button and plan-info text that updateButtons applies. The continue button calls
 * subscribe, and the close icon finishes the screen. After the list is built, an in-app purchase
 * sync starts. onConfigUpdated and onPurchasesVerified mark owned plans, chain a subscription
 * sync, or re-run the plan sync.
 */
package com.billing.activity;

import app.purchase.BillingBaseActivity;
import app.purchase.PlanComparator;
import app.adapter.FeatureAdapter;
import app.adapter.ItemAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.model.ProductData;
import com.billing.model.SubFeatures;
import com.billing.model.remoteConfig.PlanDetailsData;
import com.billing.model.remoteConfig.SubDataResp;
import com.facebook.ads.AdError;

import utils.AppUtils;

import preferences.PrefsHelper;

import app.ads.AdCallback;

import paywall.BillingCallback;
import paywall.BillingListener;
import paywall.PaywallPresenter;

import account.AppConfig;
import account.SubscriptionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pricing.PricingInfo;

import paywall.ClickHandler;

import store.PricingOffer;
import store.PricingPhase;
import store.ProductDetails;

import billing.BillingManager;

import analytics.Analytics;

public class PaywallActivity extends BillingBaseActivity implements View.OnClickListener, BillingListener, BillingCallback, AdCallback {
    public PaywallActivity activity;
    public ProductData product;
    /**
     * Set in onCreate to the last product whose plan config has is_default_selected. It stays null
     * when no product is flagged, which subscribe reports as an error.
     */
    public ProductData selectedProduct;
    /**
     * Holds the shown ProductData entries. The same list instance is handed to ItemAdapter, so
     * later changes to it show up once the adapter is notified.
     */
    public ArrayList plans;
    public ArrayList features;
    public FeatureAdapter featuresAdapter;
    public ItemAdapter plansAdapter;
    public AppCompatImageView closeImage;
    public AppCompatTextView privacyPolicyView;
    public AppCompatTextView cancelAnytimeView;
    public AppCompatTextView planInfoView;
    public RecyclerView featuresList;
    public RecyclerView plansList;
    public AppCompatButton continueButton;
    /**
     * Read from the launch extras. It decides whether closing the paywall opens the redirect
     * screen.
     */
    public boolean openDashboard = false;
    public SubscriptionListener subscriptionService = null;
    public PaywallPresenter presenter;
    /**
     * Staged text that updateButtons copies into the continue button.
     */
    public String buttonText = "";
    /**
     * Staged text for the plan-info line, filled by updatePlanInfo for trial plans and emptied
     * otherwise.
     */
    public String planInfo = "";
    public PrefsHelper prefsHelper;
    /**
     * Passed to ItemAdapter as the handler for taps on plan rows.
     */
    public final ClickHandler clickHandler = new ClickHandler(this);


    /**
     * Checks the selection and its store details in order, and logs the first missing piece as the
     * failure reason before showing a toast. Only a complete selection reaches
     * BillingManager.subscribe, and the event is tagged with the lowercased product id.
     */
    public void subscribe() {

        String selectedProductError = null;
        if (selectedProduct == null) {
            selectedProductError = "null selected product data";
        } else if (selectedProduct.productDetails == null) {
            selectedProductError = "null selected product data product details";
        }
        if (selectedProductError != null) {
            Analytics.logEvent(0L, "", selectedProductError, "event_app_sub_subscribe_button_pressed_failed");
            Toast.makeText(activity, "Please check at least one plan to buy", Toast.LENGTH_SHORT).show();
        } else {
            Analytics.logEvent(0L, selectedProduct.productDetails.productId.toLowerCase(), "", "event_app_sub_subscribe_button_pressed");
            BillingManager.getInstance().subscribe(selectedProduct.productDetails, activity);
        }
    }

    /**
     * Builds the "then … until cancelled" line from the product's price and a period suffix chosen
     * by product id. An unknown id gives an empty suffix, and null data leaves planInfo as it was.
     * For example, "monthly_subscription" priced "$4.99" gives "then $4.99 /monthly until
     * cancelled".
     */
    public void updatePlanInfo(ProductData data) {
        String info = "";
        if (data != null) {
            if (data.productId.equals("weekly_subscription")) {
                info = "/weekly";
            } else if (data.productId.equals("annual_subscription")) {
                info = "/yearly";
            } else if (data.productId.equals("lifetime_subscription")) {
                info = "/lifetime";
            } else if (data.productId.equals("monthly_subscription")) {
                info = "/monthly";
            } else if (data.productId.equals("sixmonths_subscription")) {
                info = "/half-yearly";
            }
            String formattedPrice = data.formattedPrice;
            planInfo = "then " + formattedPrice + " " + info + " until cancelled";
        }
    }

    /**
     * Creates the adapter the first time there are plans. Later calls only notify it because it
     * wraps this same list. With an empty list the adapter step is skipped, but the list is still
     * given a new layout manager and made visible.
     */
    public void refreshPlans() {
        if (plans != null && plans.size() > 0) {
            if (plansAdapter == null) {
                plansAdapter = new ItemAdapter(activity, plans, clickHandler, 1);
                plansList.setAdapter(plansAdapter);
            } else {
                plansList.invalidate();
                plansAdapter.notifyDataSetChanged();
            }
        }
        plansList.setLayoutManager(new LinearLayoutManager(activity));
        plansList.setVisibility(View.VISIBLE);
    }

    public void updateButtons() {
        continueButton.setVisibility(View.VISIBLE);
        continueButton.setText("" + buttonText);
        planInfoView.setVisibility(View.VISIBLE);
        planInfoView.setText("" + planInfo);
    }

    @Override
    public void onClick(View view) {
        // The redirect screen is built only when openDashboard is set. The activity finishes in
        // every close case.
        if (view.getId() == R.id.imvClose) {
            Analytics.logEvent(0L, "", "", "event_app_sub_close_button_pressed");
            Intent intent = null;
            if (openDashboard) {
                try {
                    intent = new Intent(activity, Class.forName(getResources().getString(R.string.sub_close_redirection_class)));
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
            activity.finish();
        } else if (view.getId() == R.id.btnSubContinue) {
            subscribe();
        } else if (view.getId() == R.id.txtPrivacyPolicy) {
            // These links act only when the app name contains "Blog". The privacy intent is
            // limited to the Chrome package.
            if (getResources().getString(R.string.app_name).contains("Blog")) {
                Analytics.logEvent(0L, "", "", "event_app_sub_privacy_policy_pressed");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_url)));
                browserIntent.setPackage("com.android.chrome");
                startActivity(browserIntent);
            }
        } else if (view.getId() == R.id.txtCancelAnytime) {
            // A missing activity for the store link is caught and only printed, so the tap does
            // nothing visible.
            if (getResources().getString(R.string.app_name).contains("Blog")) {
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"
                                    )
                            )
                    );
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Order matters here: the views and listeners must exist before the plan list is built,
     * because the build ends in updateButtons and refreshPlans, which touch those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        activity = this;

        // Launch extras are optional; without them openDashboard stays false.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("openDashboard")) {
                openDashboard = getIntent().getExtras().getBoolean("openDashboard");
            }

            if (getIntent().getExtras().containsKey("startAsResult")) {
                boolean startAsResult = getIntent().getExtras().getBoolean("startAsResult");
            }
        }

        plans = new ArrayList();


        prefsHelper = new PrefsHelper(activity);
        // Restores the saved user plan from its JSON in preferences. It may later be replaced
        // through onSubscriptionReady.
        subscriptionService = AppUtils.fromJson(SubscriptionListener.class, prefsHelper.getUserPlanJson());

        SharedPreferences sp = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        sp.edit();

        presenter = new PaywallPresenter(activity, this);

        // Sets the show-ads flag to true and writes it synchronously with commit.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) prefsHelper.editor;
        editor.putBoolean((String) prefsHelper.showAdsKey, true);
        editor.commit();

        closeImage = findViewById(R.id.imvClose);
        featuresList = findViewById(R.id.rvFeatures);
        plansList = findViewById(R.id.rvSubPlans);
        privacyPolicyView = findViewById(R.id.txtPrivacyPolicy);
        cancelAnytimeView = findViewById(R.id.txtCancelAnytime);
        continueButton = findViewById(R.id.btnSubContinue);
        planInfoView = findViewById(R.id.txtPlanInfo);

        closeImage.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        cancelAnytimeView.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        Analytics.logEvent(0L, "", "", "event_app_sub_handling_features");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        featuresList.setLayoutManager(layoutManager);

        // Each string in the resource array becomes one feature, numbered from 1 and shown as
        // checked.
        String[] rawFeatures = getResources().getStringArray(R.array.sub_features_list);

        features = new ArrayList();
        for (int i = 0; i < rawFeatures.length; i++) {
            SubFeatures subFeatures = new SubFeatures();
            subFeatures.id = i + 1;
            subFeatures.title = rawFeatures[i];
            subFeatures.isChecked = true;
            features.add(subFeatures);
        }

        if (features != null && features.size() > 0) {
            if (featuresAdapter == null) {
                featuresAdapter = new FeatureAdapter(activity, features, 0);
                featuresList.setAdapter(featuresAdapter);
            } else {
                featuresList.invalidate();
                featuresAdapter.notifyDataSetChanged();
            }
        } else {
            // Reached when the feature array is empty; the features list then has no adapter.
            Analytics.logEvent(0L, "", "", "event_app_sub_features_list_empty");
        }


        // Default button text, which a default trial plan below can replace.
        buttonText = getResources().getString(R.string.label_continue);

        Analytics.logEvent(0L, "", "", "event_app_sub_handling_products");

        // Filled elsewhere, for example by FetchPlansActivity. A null list means no plans were
        // published, so the screen shows a toast and builds no plans and starts no sync.
        List productDataList = BillingManager.getInstance().products;

        // The stored plan configuration supplies per-plan order, default selection, popularity,
        // offer flag and count, matched by product id below.
        SubDataResp subDataResp = AppUtils.fromJson(SubDataResp.class, prefsHelper.getPlansResponse());
        ArrayList<PlanDetailsData> plansDataList = AppUtils.parsePlans(activity, subDataResp);
        if (productDataList == null) {
            Toast.makeText(activity, "Unable to fetch plans, please restart app", Toast.LENGTH_LONG).show();
        } else {
            for (int i = 0; i < productDataList.size(); i++) {
                // A new ProductData is created for each store product, and the product field
                // always points at the latest one.
                product = new ProductData();
                product.productId = ((ProductDetails) productDataList.get(i)).productId;
                product.productDetails = (ProductDetails) productDataList.get(i);
                product.type = ((ProductDetails) productDataList.get(i)).type;
                product.name = ((ProductDetails) productDataList.get(i)).name;
                // In-app products take their price from the one-time offer. If there is none, the
                // price fields are left unset.
                if (((ProductDetails) productDataList.get(i)).type.equals("inapp")) {
                    if (((ProductDetails) productDataList.get(i)).getOneTimeOffer() != null) {
                        product.formattedPrice = ((ProductDetails) productDataList.get(i)).getOneTimeOffer().formattedPrice;
                        product.priceAmountMicros = ((ProductDetails) productDataList.get(i)).getOneTimeOffer().priceAmountMicros;
                        product.priceCurrencyCode = ((ProductDetails) productDataList.get(i)).getOneTimeOffer().priceCurrencyCode;
                    }
                } else {
                    List pricingOffers = ((ProductDetails) productDataList.get(i)).offers;
                    PricingInfo pricingInfo = null;
                    // Two offers mark a free trial, and the second offer supplies the pricing. One
                    // offer means no trial. Any other count leaves pricingInfo null, so the price
                    // fields stay unset.
                    if (pricingOffers.size() == 2) {
                        product.isFreeTrialAvailable = true;
                        PricingOffer pricingOffer = (PricingOffer) pricingOffers.get(1);
                        pricingInfo = pricingOffer.pricingInfo;
                    } else if (pricingOffers.size() == 1) {
                        product.isFreeTrialAvailable = false;
                        PricingOffer pricingOffer = (PricingOffer) pricingOffers.get(0);
                        pricingInfo = pricingOffer.pricingInfo;
                    }
                    if (pricingInfo != null) {
                        // Every phase overwrites the same fields, so the last phase wins. With
                        // phases [free trial, recurring], the recurring price is what remains.
                        for (int j = 0; j < pricingInfo.phases.size(); j++) {
                            product.formattedPrice = ((PricingPhase) pricingInfo.phases.get(j)).formattedPrice;
                            product.priceAmountMicros = ((PricingPhase) pricingInfo.phases.get(j)).priceAmountMicros;
                            product.priceCurrencyCode = ((PricingPhase) pricingInfo.phases.get(j)).priceCurrencyCode;
                            product.billingPeriod = ((PricingPhase) pricingInfo.phases.get(j)).billingPeriod;
                            product.recurrenceMode = ((PricingPhase) pricingInfo.phases.get(j)).recurrenceMode;
                            product.billingCycleCount = ((PricingPhase) pricingInfo.phases.get(j)).billingCycleCount;
                        }
                    }
                }

                // Title labels come from resources by product id. An unknown id leaves the title
                // empty, so desc becomes " - " + price + "/".
                String title = "";
                if (product.productId.equals("lifetime_subscription")) {
                    title = getResources().getString(R.string.label_lifetime);
                } else if (product.productId.equals("annual_subscription")) {
                    title = getResources().getString(R.string.label_yearly);
                } else if (product.productId.equals("sixmonths_subscription")) {
                    title = getResources().getString(R.string.label_half_yearly);
                } else if (product.productId.equals("monthly_subscription")) {
                    title = getResources().getString(R.string.label_monthly);
                } else if (product.productId.equals("weekly_subscription")) {
                    title = getResources().getString(R.string.label_weekly);
                }
                product.title = title;
                product.desc = title + " - " + product.formattedPrice + "/" + title.toLowerCase();

                // A trial replaces the title only; desc keeps the period-based text built above.
                if (product.isFreeTrialAvailable) {
                    product.title = getResources().getString(R.string.label_3_days_free_trial) + " than";
                }

                // The lowercased product id is compared with plan_id as stored. Every match is
                // applied, so a later duplicate entry overrides an earlier one.
                for (int j = 0; j < plansDataList.size(); j++) {
                    if (product.productId.toLowerCase().equals(plansDataList.get(j).plan_id)) {
                        product.creditCount = plansDataList.get(j).plan_count;
                        product.ordering = plansDataList.get(j).plan_order;
                        product.isPlanSelected = plansDataList.get(j).is_default_selected;
                        product.isMostPopular = plansDataList.get(j).is_most_popular;
                        product.isOfferAvailable = plansDataList.get(j).is_offer_available;
                    }
                }

                // With several default-selected plans, the last one processed decides
                // selectedProduct, the button text and planInfo.
                if (product.isPlanSelected) {
                    selectedProduct = product;

                    if (selectedProduct.isFreeTrialAvailable) {
                        buttonText = getResources().getString(R.string.label_3_days_free_trial_button);
                        updatePlanInfo(product);
                    } else {
                        buttonText = getResources().getString(R.string.label_continue);
                        planInfo = "";
                    }
                }
                // This filter runs after the selection step, so a default-selected product with
                // order above 3 can be selected without appearing in the list.
                if (product.ordering <= 3) {
                    plans.add(product);
                }
            }

            // Plans are sorted before the adapter is created or notified, so rows appear in
            // comparator order. The sync then reports back to this activity as both listener and
            // callback.
            Collections.sort(plans, new PlanComparator(0));
            updateButtons();
            refreshPlans();
            Analytics.logEvent(0L, "inapp", "", "event_app_sub_sync_buy_start");
            BillingManager.getInstance().syncPurchases(activity, "inapp", this, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, including a return from another screen.
        Analytics.logEvent(0L, "", "", "event_app_sub_shown");
    }

    /**
     * Finds the plan named in the config and records it as purchased, with its credit count. Zero
     * or fewer credits counts as expired.
     */
    @Override
    public void onConfigUpdated(AppConfig config) {

        if (config != null) {
            String productId = config.productId;
            String purchaseType = config.purchaseType;
            int creditCount = config.creditCount;

            boolean hasPurchase = false;
            // Plans before the match are marked not purchased, and the break leaves every plan
            // after it untouched.
            for (int i = 0; i < plans.size(); i++) {
                if (((ProductData) plans.get(i)).productId.equals(productId)) {
                    hasPurchase = true;
                    ((ProductData) plans.get(i)).isPurchased = true;
                    ((ProductData) plans.get(i)).creditCount = creditCount;
                    ((ProductData) plans.get(i)).isPlanExpired = creditCount > 0 ? false : true;
                    if (creditCount > 0) {
                        Analytics.logEvent(0L, ((ProductData) plans.get(i)).productId.toLowerCase(), "", "event_app_sub_plan_activated");
                    } else {
                        Analytics.logEvent(0L, "", ((ProductData) plans.get(i)).productId.toLowerCase(), "event_app_sub_plan_expired");
                    }

                    break;
                } else {
                    ((ProductData) plans.get(i)).isPurchased = false;
                }
            }
            // A match only redraws the list. With no match after an in-app sync, the chain moves
            // on to a subscription sync; with no match for any other type, nothing more happens.
            if (hasPurchase) {
                refreshPlans();
            } else if (purchaseType.equals("inapp")) {
                Analytics.logEvent(0L, "", "", "event_app_sub_sync_buy_start");
                BillingManager.getInstance().syncPurchases(activity, "subs", this, this);
            }
        }
    }

    @Override
    public void onPaywallDismissed() {

    }

    @Override
    public void onAdFailed(AdError error) {

    }

    @Override
    public void onPlansUnavailable() {
    }

    /**
     * The body does not call super, so back presses that reach this method do not finish the
     * activity by themselves.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onServiceConnected() {
    }

    /**
     * Results arrive through the billing layer, and the list and adapter are touched only inside
     * runOnUiThread. Errors inside the posted block are caught and logged there, since the outer
     * catch only covers posting it.
     */
    @Override
    public void onPurchasesVerified(String verificationType, List productDatas) {
        Analytics.logEvent(0L, "", "", "event_app_on_verify_subscription");
        try {
            runOnUiThread(() -> {
                try {
                    // Any subscription found ends the paywall flow and clears the sync flag. No
                    // subscription restarts from an in-app query with an emptied plan list.
                    if ("subs".equals(verificationType)) {
                        if (productDatas != null && productDatas.size() > 0) {
                            BillingManager.getInstance().setSyncRequired(false);
                            onBackPressed();
                        } else {
                            plans.clear();
                            BillingManager.getInstance().queryPurchases(activity, PaywallActivity.this, "inapp");
                        }
                    } else {
                        // Any other verification type clears both the incoming list and the shown
                        // plans. It then asks a new presenter to rebuild plan purchase state into
                        // the same plans list.
                        if (productDatas != null) {
                            productDatas.clear();
                        }

                        if (plans.size() > 0) {
                            plans.clear();
                        }
                        refreshPlans();

                        PaywallPresenter subscriptionPresenter = new PaywallPresenter(activity, activity);

                        // The activity is passed through a WeakReference so the presenter's work
                        // does not keep it alive.
                        subscriptionPresenter.syncPlanPurchases(new WeakReference<>(activity), prefsHelper.getUserPlanJson(), prefsHelper.isGooglePurchaseVerified(), plans);
                    }
                } catch (Exception e) {
                    Analytics.logEvent(0L, "", e.getMessage(), "event_app_sub_sync_buy_failed");
                }
            });
        } catch (Exception e) {
            Analytics.logEvent(0L, "", e.getMessage(), "event_app_sub_sync_buy_failed");
        }
    }

    @Override
    public void onSubscriptionReady(SubscriptionListener service) {
        subscriptionService = service;
    }

    @Override
    public void onSetupComplete() {

    }
}
