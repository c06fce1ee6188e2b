/*
 * Screen that lists the store's one-time products as selectable plan rows. onCreate turns each
 * inapp entry of BillingManager's product list into a ProductData with its one-time price. It
 * hands the list to an ItemAdapter of kind 0 whose taps go through a PlanSelectionHandler, which
 * reads plans, selectedProduct and plansAdapter from this activity. The close button finishes the
 * screen, first starting the class named in sub_close_redirection_class when openDashboard was
 * passed.
 */
package com.billing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.model.ProductData;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;
import app.adapter.ItemAdapter;
import app.handler.PlanSelectionHandler;
import app.purchase.BillingBaseActivity;
import billing.BillingManager;
import store.ProductDetails;
import store.PricingPhase;

/** Credit-pack screen: one row per in-app product; a tap selects the pack and buys it. */
public class OneTimePurchaseActivity extends BillingBaseActivity implements View.OnClickListener {
    public OneTimePurchaseActivity activity;
    public ArrayList plans;
    public ProductData selectedProduct;
    public ItemAdapter plansAdapter;
    public RecyclerView plansList;
    public AppCompatImageView closeImage;
    public boolean openDashboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_time_purchase);
        activity = this;
        openDashboard = getIntent().getBooleanExtra("openDashboard", false);
        plans = new ArrayList();
        List products = BillingManager.getInstance().products;
        // A null product list leaves plans empty, so the screen shows no rows.
        if (products != null) {
            for (Object item : products) {
                ProductDetails details = (ProductDetails) item;
                // Subscriptions and every other type are skipped; only inapp products become rows.
                if (!"inapp".equals(details.type)) {
                    continue;
                }
                ProductData product = new ProductData();
                product.productId = details.productId;
                product.productDetails = details;
                product.type = details.type;
                product.name = details.name;
                product.title = details.name;
                PricingPhase offer = details.getOneTimeOffer();
                // Without a one-time offer the price fields stay unset, so formattedPrice and desc
                // remain null.
                if (offer != null) {
                    product.formattedPrice = offer.formattedPrice;
                    product.priceAmountMicros = offer.priceAmountMicros;
                    product.priceCurrencyCode = offer.priceCurrencyCode;
                }
                // desc is set to the price, so each unpurchased row shows the price both as its
                // description and in the price slot.
                product.desc = product.formattedPrice;
                plans.add(product);
            }
        }
        plansList = findViewById(R.id.rvOneTimePlans);
        plansList.setLayoutManager(new LinearLayoutManager(this));
        plansAdapter = new ItemAdapter(this, plans, new PlanSelectionHandler(0, this), 0);
        plansList.setAdapter(plansAdapter);
        closeImage = findViewById(R.id.imvClose);
        closeImage.setOnClickListener(this);
        Analytics.logEvent(0L, "", "", "event_app_one_time_shown");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imvClose) {
            if (openDashboard) {
                try {
                    Intent intent = new Intent(this, Class.forName(getString(R.string.sub_close_redirection_class)));
                    // NEW_TASK with CLEAR_TOP brings the target to the top, closing the activities
                    // above it if it is already running.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    // A class name in the resource that cannot be found ends in a RuntimeException
                    // instead of a plain finish.
                    throw new RuntimeException(e);
                }
            }
            finish();
        }
    }

    @Override
    public void onPurchasesVerified(String productType, List purchases) {
        // Verified purchases are only logged here; nothing on this screen changes.
        Analytics.logEvent(0L, productType, "", "event_app_one_time_verified");
    }
}
