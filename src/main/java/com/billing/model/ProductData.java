/*
 * Plain holder filled by the purchase screens and read by ItemAdapter's plan rows, where
 * isPurchased and isPlanExpired choose between the price, Purchased and Expired, and
 * isPlanSelected sets the check icon. priceAmountMicros holds millionths of the currency unit.
 */
package com.billing.model;

import store.ProductDetails;

/** One plan row: the store product with its price and the plan config's flags. */
public class ProductData {
    public String productId;
    public ProductDetails productDetails;
    public String type;
    public String name;
    public String formattedPrice;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public boolean isFreeTrialAvailable;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
    public String title;
    public String desc;
    public int creditCount;
    public int ordering;
    public boolean isPlanSelected;
    public boolean isMostPopular;
    public boolean isOfferAvailable;
    public boolean isPurchased;
    public boolean isPlanExpired;
}
