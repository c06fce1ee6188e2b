/*
 * Shows one block of text: the "email_result" extra if it is present, else the "topic" extra, else
 * an empty string. The toolbar becomes the action bar with an up arrow, and onOptionsItemSelected
 * turns that arrow's home id into finish() while passing other items to the superclass.
 */
package com.lib.main.google.activity.assistant;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.app.ai.question.R;

import base.BaseActivity;

/** Assistant chat screen of the assistant builds: shows the given result or topic. */
public class AIAssistantChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_chat);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String text = getIntent().getStringExtra("email_result");
        if (text == null) text = getIntent().getStringExtra("topic");
        ((AppCompatTextView) findViewById(R.id.txtAssistantChat)).setText(text == null ? "" : text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
