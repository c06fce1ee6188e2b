/*
 * ViewHolder for one onboarding feature row. It looks up the title text and icon views once, when
 * the holder is created, so binding code can set them without repeated findViewById calls.
 */
package onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;

/** Holds the title and icon of one row_obs_first row. */
public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;

    public OnboardingViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.txtFeatureTitle);
        iconView = itemView.findViewById(R.id.imvIcon1);
    }
}
