/*
 * Holds the views of one plan row, looked up once by id when the holder is created. Binding code
 * can then set the title, description, price, selection icon and popular badge without searching
 * the row again.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;

public final class PlanViewHolder
extends RecyclerView.ViewHolder {
    public final AppCompatTextView popularBadge;
    public final LinearLayoutCompat planLayout;

    public final AppCompatTextView planPrice;
    public final AppCompatTextView planDescription;
    public final AppCompatImageView planIcon;
    public final AppCompatTextView planTitle;

    /**
     * Each field is null if the inflated layout lacks the matching id.
     */
    public PlanViewHolder(View view) {
        super(view);
        this.planLayout = view.findViewById(R.id.llOneTimeRowMainLayout);
        this.planIcon = view.findViewById(R.id.imvPlanSelectIcon);
        this.planTitle = view.findViewById(R.id.txtPlanTitle);
        this.planDescription = view.findViewById(R.id.txtPlanDesc);
        this.planPrice = view.findViewById(R.id.txtPlanPrice);
        this.popularBadge = view.findViewById(R.id.txtMostPopular);
    }
}
