/*
 * History tab fragment that loads every row of the history DAO when its view is created and shows
 * them as title rows of adapter kind 3.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ai.question.R;
import com.database.AppDB;

import java.util.ArrayList;

import app.adapter.ItemAdapter;
import app.assistant.AssistantInfo;
import callback.AdCallback;

/** History tab: the saved AI responses, newest first. */
public class HistoryFragment extends AiWriterFragment {
    public AssistantInfo assistantInfo;
    /**
     * Starts as an empty list so it is never null before onCreateView replaces it with a copy of
     * the DAO rows.
     */
    public ArrayList responses = new ArrayList();
    public View root;
    public RecyclerView historyList;
    public ItemAdapter historyAdapter;

    public HistoryFragment() {
    }

    public HistoryFragment(AssistantInfo assistantInfo) {
        this.assistantInfo = assistantInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.frag_history, container, false);
        historyList = root.findViewById(R.id.rvHistory);
        historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The database is read synchronously on the calling thread each time the view is created.
        responses = new ArrayList(AppDB.getInstance(getActivity()).getHistoryDao().getAll());
        // With no saved responses no adapter is set, so the RecyclerView stays blank.
        if (responses.size() > 0) {
            // The adapter's click listener is a callback.AdCallback wrapping this fragment.
            historyAdapter = new ItemAdapter(getActivity(), responses, new AdCallback(this), 3);
            historyList.setAdapter(historyAdapter);
        }
        return root;
    }
}
