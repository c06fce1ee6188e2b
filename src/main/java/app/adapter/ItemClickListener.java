/*
 * Handles a click on a list row and dispatches on clickType to one of six actions: selecting a
 * plan through a handler, selecting and buying a paywall plan, launching an AI tool from the home
 * headers, reopening a saved response from history, switching home tabs, or opening an email
 * template. The row position comes from the clicked view's tag. Each case casts the adapter to
 * ClickContext and its listener to a case-specific holder. That holder's host is the activity or
 * fragment whose lists and methods the case then drives.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.billing.activity.PaywallActivity;
import com.billing.model.ProductData;
import com.lib.main.google.activity.AIGenActivity;
import com.lib.main.google.activity.AIRespActivity;
import com.lib.main.google.activity.assistant.AIAssistantChatActivity;

import analytics.Analytics;
import callback.AdCallback;
import data.ResponseItem;
import app.handler.PlanSelectionHandler;
import app.model.AiToolItem;
import app.model.SelectableOption;
import app.model.TemplateItem;
import paywall.ClickHandler;
import app.listener.OptionHolder;
import tools.AiToolsHolder;
import app.ui.AiWriterFragment;
import app.ui.EmailTemplateFragment;
import app.ui.HomeFragment;
import app.ui.HistoryFragment;
import app.common.StringFormatter;

/**
 * Row click listener; clickType selects which list the clicked row (position in the view tag) belongs to.
 */
public final class ItemClickListener
implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 4 each have a case, and any other value falls to the
     * template branch.
     */
    public final int clickType;
    /**
     * Must be a ClickContext at click time, since every branch casts it to reach the listener and
     * item list.
     */
    public final RecyclerView.Adapter adapter;

    public ItemClickListener(RecyclerView.Adapter adapter, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int type = this.clickType;
        // The view tag must be an Integer set at bind time; a missing tag fails when unboxed.
        int position = (Integer) view.getTag();
        switch (type) {
            case 0: {
                ClickContext clickContext = (ClickContext) this.adapter;
                PlanSelectionHandler handler = (PlanSelectionHandler) clickContext.listener;
                ProductData product = (ProductData) clickContext.items.get(position);
                // Selection is handed entirely to the handler with the row position.
                handler.selectItem(position);
                return;
            }
            case 1: {
                ClickContext clickContext = (ClickContext) this.adapter;
                ClickHandler handler = (ClickHandler) clickContext.listener;
                ProductData product = (ProductData) clickContext.items.get(position);
                PaywallActivity activity = (PaywallActivity) handler.host;
                // Clearing every plan before flagging the clicked one leaves exactly one plan
                // selected. The position indexes activity.plans, so the rows must follow the same
                // order as that list.
                for (int i = 0; i < activity.plans.size(); i++) {
                    ((ProductData) activity.plans.get(i)).isPlanSelected = false;
                }
                ((ProductData) activity.plans.get(position)).isPlanSelected = true;
                activity.selectedProduct = (ProductData) activity.plans.get(position);
                // Trial plans get the free-trial button label and refreshed plan info; other plans
                // get the plain continue label and empty plan info.
                if (activity.selectedProduct.isFreeTrialAvailable) {
                    activity.buttonText = activity.getResources().getString(R.string.label_3_days_free_trial_button);
                    activity.updatePlanInfo(activity.selectedProduct);
                } else {
                    activity.buttonText = activity.getResources().getString(R.string.label_continue);
                    activity.planInfo = "";
                }
                // For example, a product id "Weekly" yields the event
                // "event_app_sub_weekly_clicked".
                String eventName = "event_app_sub_" + activity.selectedProduct.productId.toLowerCase() + "_clicked";
                Analytics.logEvent(0L, activity.selectedProduct.productId, "", eventName);
                // Redraws the plan rows with the new flags and refreshes the buttons before
                // subscribe starts the purchase for the selected product.
                activity.plansAdapter.notifyDataSetChanged();
                activity.plansList.invalidate();
                activity.updateButtons();
                activity.subscribe();
                return;
            }
            case 2: {
                ClickContext clickContext = (ClickContext) this.adapter;
                AiToolsHolder holder = (AiToolsHolder) clickContext.listener;
                AiToolItem item = (AiToolItem) clickContext.items.get(position);
                HomeFragment home = (HomeFragment) holder.host;
                String toolName = ((AiToolItem) home.headers.get(position)).title;
                // The assistant chat screen opens only when the lowercased app name contains
                // "assistant" and the fragment has assistantInfo; otherwise the generator screen
                // opens.
                Intent intent = home.getResources().getString(R.string.app_name).toLowerCase().contains("assistant") ? (home.assistantInfo == null ? new Intent(home.getActivity(), AIGenActivity.class) : new Intent(home.getActivity(), AIAssistantChatActivity.class)) : new Intent(home.getActivity(), AIGenActivity.class);
                // The generator type follows from the tool's name; unmatched tools get no type
                if (toolName.toLowerCase().contains("plot")) {
                    // Keywords are tested in this order and the first match wins, so a tool titled
                    // "Plot Outline" gets type 6 rather than 5.
                    intent.putExtra("type", 6);
                } else if (toolName.toLowerCase().contains("outline")) {
                    intent.putExtra("type", 5);
                } else if (toolName.toLowerCase().contains("character")) {
                    intent.putExtra("type", 4);
                } else if (toolName.toLowerCase().contains("rewriter")) {
                    intent.putExtra("type", 7);
                } else if (toolName.toLowerCase().contains("title")) {
                    intent.putExtra("type", 8);
                } else if (toolName.toLowerCase().contains("content")) {
                    intent.putExtra("type", 9);
                } else if (toolName.toLowerCase().contains("article")) {
                    intent.putExtra("type", 10);
                } else if (toolName.toLowerCase().contains("reply")) {
                    intent.putExtra("type", 11);
                } else if (toolName.toLowerCase().contains("thread")) {
                    intent.putExtra("type", 12);
                }
                // Unlike the keyword checks, this match is case-sensitive, so only titles
                // containing "Create" with a capital C log the header event.
                if (toolName.contains("Create")) {
                    Analytics.logEvent(0L, "", "", "event_app_home_header_ai_create_pressed");
                }
                home.startActivity(intent);
                return;
            }
            case 3: {
                AdCallback callback = (AdCallback) ((ClickContext) this.adapter).listener;
                HistoryFragment fragment = (HistoryFragment) callback.host;
                // Here the app name must contain "Legal Assistant" with exact case, and
                // assistantInfo must be set, for the chat screen to open; otherwise the response
                // screen opens.
                Intent intent = fragment.getResources().getString(R.string.app_name).contains("Legal Assistant") && fragment.assistantInfo != null ? new Intent(fragment.getActivity(), AIAssistantChatActivity.class) : new Intent(fragment.getActivity(), AIRespActivity.class);
                // Passes the saved result and its type from the history entry at the clicked
                // position.
                intent.putExtra("email_result", ((ResponseItem) fragment.responses.get(position)).result);
                intent.putExtra("type", ((ResponseItem) fragment.responses.get(position)).type);
                fragment.startActivity(intent);
                return;
            }
            case 4: {
                OptionHolder holder = (OptionHolder) ((ClickContext) this.adapter).listener;
                // Clears every tab's flag, marks only the clicked tab and redraws the tabs before
                // any fragment switch.
                for (int i = 0; i < ((HomeFragment) holder.host).tabs.size(); i++) {
                    ((SelectableOption) ((HomeFragment) holder.host).tabs.get(i)).selected = false;
                }
                ((SelectableOption) ((HomeFragment) holder.host).tabs.get(position)).selected = true;
                ((HomeFragment) holder.host).refreshTabs();
                HomeFragment home;
                AiWriterFragment fragment;
                // Position 0 opens templates and position 1 opens the history. Other tabs only
                // change the selection.
                if (position == 0) {
                    home = (HomeFragment) holder.host;
                    fragment = new EmailTemplateFragment(((HomeFragment) holder.host).assistantInfo);
                } else {
                    if (position != 1) {
                        return;
                    }
                    home = (HomeFragment) holder.host;
                    fragment = new HistoryFragment(((HomeFragment) holder.host).assistantInfo);
                }
                // Both branches give the new fragment the home screen's assistantInfo.
                home.showFragment(fragment);
                return;
            }
            default: {
                // Any clickType outside 0 to 4 lands here and treats the row as an email template.
                ClickContext clickContext = (ClickContext) this.adapter;
                PlanSelectionHandler handler = (PlanSelectionHandler) clickContext.listener;
                TemplateItem item = (TemplateItem) clickContext.items.get(position);
                EmailTemplateFragment fragment = (EmailTemplateFragment) handler.host;
                // Only the case of the topic changes, so topic "Follow Up" gives the event
                // "event_app_follow up_pressed".
                String eventName = "event_app_" + ((TemplateItem) fragment.templates.get(position)).topic.toLowerCase() + "_pressed";
                Analytics.logEvent(0L, StringFormatter.concat("position :- ", position), "", eventName);
                // Uses the same screen choice as the AI tool branch: chat only for an
                // assistant-named app with assistantInfo set.
                Intent intent = fragment.getResources().getString(R.string.app_name).toLowerCase().contains("assistant") ? (fragment.assistantInfo == null ? new Intent(fragment.getActivity(), AIGenActivity.class) : new Intent(fragment.getActivity(), AIAssistantChatActivity.class)) : new Intent(fragment.getActivity(), AIGenActivity.class);
                // The generator receives the template's topic and id as extras.
                intent.putExtra("topic", ((TemplateItem) fragment.templates.get(position)).topic);
                intent.putExtra("templateId", ((TemplateItem) fragment.templates.get(position)).templateId);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
