/*
 * Binds a RecyclerView list whose rows are all one kind, fixed by the constructor's viewType
 * rather than chosen per position. onCreateViewHolder inflates that kind's layout.
 * onBindViewHolder casts each item to the model the kind expects and fills the row: plan rows get
 * title, description, price state, badge and check icon; header rows get title, icon and colors;
 * history, tab and template rows share one title layout. Each bound row stores its position as a
 * tag and gets an ItemClickListener built from this adapter and the kind, which is how taps reach
 * the host.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.model.ProductData;

import java.util.ArrayList;

import app.model.AiToolItem;
import app.model.SelectableOption;
import app.model.TemplateItem;
import data.ResponseItem;

/**
 * One adapter for every row kind; viewType picks the row: 0/1 plans, 2 home headers, 3 history
 * responses, 4 tabs, 5 and above templates. A row click goes to ItemClickListener with the same type.
 */
public final class ItemAdapter extends ClickContext {
    public final Context context;
    public final int viewType;

    public ItemAdapter(Context context, ArrayList items, Object listener, int viewType) {
        super(items, listener);
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The switch reads the field viewType and ignores the itemViewType argument, so one list
        // never mixes layouts; kinds 3 and above all fall to the default title layout.
        switch (viewType) {
            case 0:
            case 1:
                return new PlanViewHolder(inflater.inflate(R.layout.row_plan, parent, false));
            case 2:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_home_header, parent, false)) {
                };
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_title_item, parent, false)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        // The position tag lets the shared click listener find the tapped item; it is set on every
        // bind because recycled views move between positions.
        row.setTag(position);
        row.setOnClickListener(new ItemClickListener(this, viewType));
        Object item = items.get(position);
        if (viewType <= 1) {
            PlanViewHolder plan = (PlanViewHolder) holder;
            ProductData p = (ProductData) item;
            plan.planTitle.setText("" + p.title);
            plan.planDescription.setText("" + p.desc);
            // Price text: a purchased, expired plan shows Expired, a purchased live one shows
            // Purchased, and any other plan shows the store price; the "" + prefix turns a null
            // price into the text null.
            plan.planPrice.setText(p.isPurchased ? (p.isPlanExpired ? "Expired" : "Purchased") : "" + p.formattedPrice);
            plan.popularBadge.setVisibility(p.isMostPopular ? View.VISIBLE : View.GONE);
            plan.planIcon.setImageResource(p.isPlanSelected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            plan.planLayout.setSelected(p.isPlanSelected);
        } else if (viewType == 2) {
            AiToolItem tool = (AiToolItem) item;
            AppCompatTextView title = row.findViewById(R.id.txtHeaderTitle);
            title.setText(tool.title);
            // An iconRes of 0 means no icon is set, and each color is applied only when it is
            // given, so the layout's own values stay otherwise.
            if (tool.iconRes != 0) {
                ((AppCompatImageView) row.findViewById(R.id.imvHeaderIcon)).setImageResource(tool.iconRes);
            }
            if (tool.bgColor != null) {
                row.setBackgroundColor(Color.parseColor(tool.bgColor));
            }
            if (tool.textColor != null) {
                title.setTextColor(Color.parseColor(tool.textColor));
            }
        } else {
            AppCompatTextView title = row.findViewById(R.id.txtItemTitle);
            if (viewType == 3) {
                title.setText(((ResponseItem) item).result);
            } else if (viewType == 4) {
                SelectableOption option = (SelectableOption) item;
                title.setText(option.title);
                row.setSelected(option.selected);
                title.setAlpha(option.selected ? 1f : 0.5f);
                // Tabs sit side by side in a horizontal list; the selected one is shaded.
                row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                row.setBackgroundColor(option.selected ? ContextCompat.getColor(context, R.color.colorPrimaryLight) : Color.TRANSPARENT);
            } else {
                title.setText(((TemplateItem) item).topic);
            }
        }
    }
}
