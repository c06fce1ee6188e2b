/*
 * Displays either a stored email result or a newly generated AI answer. With an "email_result"
 * extra the text is shown and onCreate returns before anything else. Otherwise the "msg" extra
 * goes to AiTextService.complete, and the reply is shown and inserted into the history table
 * together with the "type" extra. The toolbar takes the "subject" extra as its title only when
 * that extra is non-empty.
 */
package com.lib.main.google.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.app.ai.question.R;
import com.database.AppDB;

import app.api.AiTextService;
import base.BaseActivity;
import data.ResponseItem;

/** Shows the AI answer to a prompt and keeps it in the history, or shows a history entry as given. */
public class AIRespActivity extends BaseActivity {
    public static int state;
    public Toolbar toolbar;
    public AppCompatTextView responseText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_response);
        toolbar = findViewById(R.id.toolbar);
        responseText = findViewById(R.id.txtAiResponse);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
        if (getIntent().hasExtra("email_result")) {
            responseText.setText(getIntent().getStringExtra("email_result"));
            return;
        }
        String subject = getIntent().getStringExtra("subject");
        ResponseItem item = new ResponseItem();
        item.result = AiTextService.complete(getIntent().getStringExtra("msg"));
        item.type = getIntent().getIntExtra("type", 0);
        responseText.setText(item.result);
        // This database write can run inside onCreate because AppDB's builder allows queries on
        // the main thread.
        AppDB.getInstance(this).getHistoryDao().insert(item);
        if (subject != null && !subject.isEmpty()) {
            toolbar.setTitle(subject);
        }
    }
}
