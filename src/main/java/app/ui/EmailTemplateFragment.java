/*
 * Shows predefined email templates as a vertical list. onCreateView inflates the layout, turns
 * each entry of the tab_predefine_templates string array into a TemplateItem numbered from 1, and
 * binds the items to an ItemAdapter. The adapter reports clicks to a PlanSelectionHandler that
 * holds this fragment. The assistant data arrives through the one-argument constructor or is
 * assigned later by HomeFragment once its config fetch finishes.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import app.assistant.AssistantInfo;

import app.handler.PlanSelectionHandler;

import app.model.TemplateItem;

import com.app.ai.question.R;

import java.util.ArrayList;

public class EmailTemplateFragment extends AiWriterFragment {
    public View root;
    public RecyclerView templateList;
    public ItemAdapter templateAdapter;
    public ArrayList templates;
    /**
     * Created with the fragment instance, so it exists before onCreateView hands it to the
     * adapter.
     */
    public final PlanSelectionHandler clickListener = new PlanSelectionHandler(24, this);
    public AssistantInfo assistantInfo;

    /**
     * Leaves assistantInfo null until HomeFragment.onConfigFetched assigns it.
     */
    public EmailTemplateFragment() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_email_template, container, false);

        SharedPreferences sharedPref = getActivity().getSharedPreferences(getActivity().getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        templateList = root.findViewById(R.id.rvEmailTemplates);
        RecyclerView.LayoutManager mLayoutManager= null;

            mLayoutManager = new LinearLayoutManager(getActivity());

        templateList.setLayoutManager(mLayoutManager);

        String[] templatesArray = getResources().getStringArray(R.array.tab_predefine_templates);
        templates = new ArrayList();
        TemplateItem templateItem;
        // Ids follow array order starting at 1: a three-entry array yields templateId 1, 2 and 3
        // with the matching topics.
        for (int i=0;i<templatesArray.length;i++){
            templateItem = new TemplateItem();
            templateItem.templateId = (i+1);
            templateItem.topic = templatesArray[i];
            templates.add(templateItem);
        }

        // The list was just rebuilt, so binding is skipped only when the resource array is empty.
        // The adapter field outlives the view, so on a later onCreateView of the same instance the
        // existing adapter is only asked to refresh.
        if (templates != null && templates.size() > 0) {
            if (templateAdapter == null) {
                templateAdapter = new ItemAdapter(getActivity(), templates, clickListener, 5);
                templateList.setAdapter(templateAdapter);
            } else {
                templateList.invalidate();
                templateAdapter.notifyDataSetChanged();
            }
        }

        return root;
    }

    /**
     * Used by HomeFragment to pass down whatever assistant data it holds at the moment, which may
     * still be null.
     */
    public EmailTemplateFragment(AssistantInfo assistantInfo) {
        this.assistantInfo = assistantInfo;
    }
}
