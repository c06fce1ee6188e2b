package com.billing.model;

/** One feature line of the paywall. */
public class SubFeatures {
    public int id;
    public String title;
    public boolean isChecked;
}
