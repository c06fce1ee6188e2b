/*
 * Builds the home screen: a grid of tool headers, a two-tab horizontal strip, a button that opens
 * an AI screen, and a child container holding either history or email templates. onCreateView
 * assembles header items from four parallel string arrays and builds the tabs, taking the selected
 * one from showHistory. It then starts a config fetch when no assistant data is held and places
 * the matching child fragment. The fetch result comes back through onConfigFetched, which stores
 * it, hands it to whichever child is in the container or, for assistant builds, requests it from
 * the server, and closes the loading dialog. The assistantInfo field is shared by the click
 * handler, the child fragments and that callback.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import analytics.Analytics;

import app.api.ApiClient;

import app.assistant.AssistantInfo;

import app.common.ApiCallback;

import app.dialog.LoadingDialog;

import app.fetch.ConfigCallback;
import app.fetch.ConfigFetchTask;
import app.fetch.ConfigFetcher;

import tools.AiToolsHolder;

import app.listener.OptionHolder;

import app.model.AiToolItem;
import app.model.SelectableOption;

import utils.AppUtils;

import com.app.ai.question.R;
import com.billing.model.remoteConfig.SubDataResp;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lib.main.google.activity.AIGenActivity;
import com.lib.main.google.activity.assistant.AIAssistantChatActivity;

import java.util.ArrayList;

public class HomeFragment extends AiWriterFragment implements View.OnClickListener, ConfigCallback {
    public View root;
    public RecyclerView headerList;
    public RecyclerView tabList;
    public ArrayList headers;
    public ArrayList tabs;
    public ItemAdapter headerAdapter;
    public ItemAdapter tabAdapter;
    public LoadingDialog progressDialog;
    /**
     * Chooses both the initially selected tab and the first child fragment; it is set only through
     * the constructor.
     */
    public boolean showHistory = false;
    /**
     * Reused while building the tabs, so after onCreateView it refers to the history tab.
     */
    public SelectableOption tab;
    public ConfigFetcher configFetcher;
    public AssistantInfo assistantInfo;
    public HomeFragment() {
    }

    public HomeFragment(boolean showHistory) {
        this.showHistory = showHistory;
    }

    public final void showFragment(Fragment fragment) {
        // The fragment's toString names its back stack entry, giving each placed fragment its own
        // entry name.
        String backStateName = fragment.toString();

        FragmentManager fmm = getActivity().getSupportFragmentManager();
        FragmentTransaction ftt = fmm.beginTransaction();
        // replace swaps out whatever is in fmContainerHome, and addToBackStack lets Back reverse
        // the swap.
        ftt.replace(R.id.fmContainerHome, fragment);
        ftt.addToBackStack(backStateName);
        ftt.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ftt.commit();
    }

    public final void refreshTabs() {
        // Nothing is bound while tabs is null or empty. The first call creates and attaches the
        // adapter; later calls reuse it and only request a redraw.
        if (tabs != null && tabs.size() > 0) {
            if (tabAdapter == null) {
                tabAdapter = new ItemAdapter(getActivity(), tabs, tabClickListener, 4);
                tabList.setAdapter(tabAdapter);
            } else {
                tabList.invalidate();
                tabAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Instance field initializers run during construction, so both listeners exist before
     * onCreateView passes them to the adapters.
     */
    public final AiToolsHolder headerClickListener = new AiToolsHolder(this);

    public final OptionHolder tabClickListener = new OptionHolder(17, this);

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabCreateAI:
                Analytics.logEvent(0L, "", "", "event_app_home_fab_create_ai_email_pressed");
                Intent intent;
                // The chat screen opens only when the lowercased app name contains "assistant" (an
                // app named "My Assistant" qualifies) and assistant data has already arrived.
                // Every other case opens the generator screen.
                if (getResources().getString(R.string.app_name).toLowerCase().contains("assistant")) {
                    if (assistantInfo == null) {
                        intent = new Intent(getActivity(), AIGenActivity.class);
                    } else {
                        intent = new Intent(getActivity(), AIAssistantChatActivity.class);
                    }
                } else {
                    intent = new Intent(getActivity(), AIGenActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_home, container, false);

        Analytics.logEvent(0L, "", "", "event_app_home_shown");

        progressDialog = new LoadingDialog(getActivity(), 1);

        SharedPreferences sharedPref = getActivity().getSharedPreferences(getActivity().getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        String configDataObj = sharedPref.getString("remote_config_data", "");
        SubDataResp remoteConfigObj = (SubDataResp) AppUtils.fromJson(SubDataResp.class, configDataObj);

        // This fragment is the fetcher's callback, so the result arrives in onConfigFetched.
        configFetcher = new ConfigFetcher(getActivity(), this);

        headerList = root.findViewById(R.id.rvHeaders);
        tabList = root.findViewById(R.id.rvTabs);

        FloatingActionButton fabCreateAI = root.findViewById(R.id.fabCreateAI);
        fabCreateAI.setOnClickListener(this);

        RecyclerView.LayoutManager mLayoutManager = null;
        // Headers use one column when ads are disabled and two when they are enabled.
        if (!getActivity().getResources().getBoolean(R.bool.enable_ads)) {
            mLayoutManager = new GridLayoutManager(getActivity(), 1);
        } else {
            mLayoutManager = new GridLayoutManager(getActivity(), 2);
        }
        headerList.setLayoutManager(mLayoutManager);

        String[] itemTitles = getResources().getStringArray(R.array.home_header_item_titles);
        headers = new ArrayList();
        AiToolItem headerItem;
        // The title array fixes how many headers exist. The icon, background and text color arrays
        // are applied by index, so none may be longer than the title array, or headers.get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < itemTitles.length; i++) {
            headerItem = new AiToolItem();
            headerItem.title = itemTitles[i];
            headers.add(headerItem);
        }
        String[] itemIcons = getResources().getStringArray(R.array.home_header_item_icons);
        for (int i = 0; i < itemIcons.length; i++) {
            String itemIcon = itemIcons[i];
            // Each icon entry is a resource name looked up among this package's mipmap resources;
            // getIdentifier returns 0 when no resource of that name exists.
            int imageResource = getResources().getIdentifier(itemIcon, "mipmap", getActivity().getPackageName());
            AiToolItem item = (AiToolItem) headers.get(i);
            item.iconRes = imageResource;
        }

        String[] headerBgColors = getResources().getStringArray(R.array.home_header_item_bg_color);
        for (int i = 0; i < headerBgColors.length; i++) {
            AiToolItem item = (AiToolItem) headers.get(i);
            item.bgColor = headerBgColors[i];
        }

        String[] headerTextColors = getResources().getStringArray(R.array.home_header_item_text_color);
        for (int i = 0; i < headerTextColors.length; i++) {
            AiToolItem item = (AiToolItem) headers.get(i);
            item.textColor = headerTextColors[i];
        }

        // Headers were just rebuilt, so only an empty title array skips binding here.
        if (headers != null && headers.size() > 0) {
            if (headerAdapter == null) {
                headerAdapter = new ItemAdapter(getActivity(), headers, headerClickListener, 2);
                headerList.setAdapter(headerAdapter);
            } else {
                headerList.invalidate();
                headerAdapter.notifyDataSetChanged();
            }
        }

        // A new horizontal manager is needed because a LayoutManager can be attached to only one
        // RecyclerView, and the grid one is already on the header list.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        tabList.setLayoutManager(mLayoutManager);
        tabs = new ArrayList();
        // Exactly one tab is selected: showHistory false selects the first tab, true selects the
        // history tab.
        tab = new SelectableOption();
        tab.selected = !showHistory;
        tab.title = getActivity().getString(R.string.tab_title);
        tabs.add(tab);
        tab = new SelectableOption();
        tab.selected = showHistory;
        tab.title = getActivity().getString(R.string.label_history);
        tabs.add(tab);

        refreshTabs();

        // The fetch runs only while no assistant data is held. onConfigFetched dismisses the
        // dialog, or leaves it to the assistant request when one is made.
        if (assistantInfo == null) {
            progressDialog.show();
            new ConfigFetchTask(0, configFetcher).execute(new Void[0]);
        }

        // The child matches the selected tab and gets assistantInfo as it is now, which can still
        // be null before onConfigFetched runs.
        Fragment fragment = null;
        if (showHistory) {
            fragment = new HistoryFragment(assistantInfo);
        } else {
            fragment = new EmailTemplateFragment(assistantInfo);
        }
        showFragment(fragment);
        return root;
    }

    @Override
    public final void onConfigFetched(AssistantInfo assistantData) {
        // Stored before the activity check, so the floating button handler sees the result even
        // when no view update follows.
        assistantInfo = assistantData;
        // The screen may be gone before the fetch ends; then there is nothing left to update.
        if (getActivity() == null) {
            return;
        }
        // Assistant builds request the assistant data from the server when none was fetched.
        if (assistantData == null && getActivity().getResources().getString(R.string.app_name).toLowerCase().contains("assistant")) {
            // Without a network no request is made; the dialog closes and the toast tells why.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                String BASE_URL = "https://functions.example/";

                // enqueue runs the request asynchronously and delivers its result to an
                // ApiCallback that holds this fragment.
                ApiClient.create(BASE_URL).getAssistantInfo().enqueue(new ApiCallback(1, this));
            } else {
                Toast.makeText(getActivity(), "You are not connected to Internet.", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        } else {
            // Only the fragment currently in fmContainerHome receives the data. In a non-assistant
            // build this branch also runs when assistantData is null, and null is passed down.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fmContainerHome);
            if (fragment != null && fragment instanceof HistoryFragment) {
                ((HistoryFragment) fragment).assistantInfo = (assistantInfo);
            } else if (fragment != null && fragment instanceof EmailTemplateFragment) {
                ((EmailTemplateFragment) fragment).assistantInfo = (assistantInfo);
            }
            progressDialog.dismiss();
        }
    }
}
