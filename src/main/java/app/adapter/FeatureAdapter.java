/*
 * Shows feature rows in a RecyclerView. The viewType given at construction fixes the row kind for
 * the whole adapter: 0 means SubFeatures items in row_sub_features, and any other value means
 * OnboardingFeature items in row_obs_first. onCreateViewHolder picks the holder class from that
 * field, and onBindViewHolder casts both holder and item the same way, so the list must hold only
 * the matching item class.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.model.SubFeatures;

import onboarding.OnboardingFeature;
import onboarding.OnboardingViewHolder;

import java.util.ArrayList;

/**
 * Lists either subscription features (viewType 0) or onboarding features (any other viewType).
 */
public final class FeatureAdapter extends RecyclerView.Adapter {
    /**
     * Holds the Activity passed in; the onboarding branch casts it back to Activity to read a
     * color.
     */
    public final Context context;
    /**
     * Untyped list whose entries are cast per row; null entries are allowed and skipped.
     */
    public final ArrayList items;
    public final int viewType;

    public FeatureAdapter(Activity activity, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.context = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        int type = this.viewType;
        ArrayList list = this.items;
        // Both branches return the full list size, so the count does not depend on viewType.
        switch (type) {
            default: {
                return list.size();
            }
            case 0: 
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = this.viewType;
        Context context = this.context;
        ArrayList list = this.items;
        switch (type) {
            default: {
                OnboardingViewHolder onboardingViewHolder = (OnboardingViewHolder) holder;
                // A null entry returns without touching the row, so a recycled row keeps the text
                // and tint it last showed.
                if (list.get(position) == null) break;
                OnboardingFeature feature = (OnboardingFeature) list.get(position);
                // Concatenating with an empty string turns a null title into the text "null"
                // instead of throwing.
                onboardingViewHolder.titleText.setText("" + feature.title);
                int iconColor = ((Activity) context).getResources().getColor(R.color.on_boarding_feature_icon_color);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                // SRC_IN tints the icon's opaque pixels with the color while keeping its shape.
                onboardingViewHolder.iconView.setColorFilter(iconColor, mode);
                break;
            }
            case 0: {
                SubFeatureViewHolder subFeatureViewHolder = (SubFeatureViewHolder) holder;
                if (list.get(position) == null) break;
                SubFeatures features = (SubFeatures) list.get(position);
                subFeatureViewHolder.titleText.setText("" + features.title);
                int textColor = context.getResources().getColor(R.color.sub_features_text_color);
                subFeatureViewHolder.titleText.setTextColor(textColor);
                int iconColor = context.getResources().getColor(R.color.sub_features_icon_color);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                subFeatureViewHolder.iconView.setColorFilter(iconColor, mode);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // The itemViewType argument is ignored; the adapter-wide viewType picks the layout, so
        // every row gets the same holder class.
        switch (this.viewType) {
            default: {
                return new OnboardingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_obs_first, viewGroup, false));
            }
            case 0: 
        }
        return new SubFeatureViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_features, viewGroup, false));
    }
}
