/*
 * Caches the title text and icon of one subscription-feature row, which FeatureAdapter fills with
 * the feature title and tints with the feature colors.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;

public final class SubFeatureViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;

    public SubFeatureViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.txtFeatureTitle);
        iconView = itemView.findViewById(R.id.imvIcon1);
    }
}
