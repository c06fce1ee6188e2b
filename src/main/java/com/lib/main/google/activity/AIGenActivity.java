/*
 * Hosts one writer form chosen by the integer "type" extra: 4 and above gets PromptFragment, and
 * anything lower, including the default 0 when the extra is absent, gets QuestionWriteFragment.
 * Both forms receive the topic extra, with null turned into an empty string, and the user plan
 * parsed from the stored JSON.
 */
package com.lib.main.google.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.app.ai.question.R;

import account.SubscriptionListener;
import ai.question.write.PromptFragment;
import ai.question.write.QuestionWriteFragment;
import base.BaseActivity;
import preferences.PrefsHelper;
import utils.AppUtils;

/** Generator host: the question form for types 0-3, the prompt form for the other tool types. */
public class AIGenActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_gen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
        int type = getIntent().getIntExtra("type", 0);
        String topic = getIntent().getStringExtra("topic");
        if (topic == null) {
            topic = "";
        }
        // When no plan JSON is stored, fromJson falls back to a newly constructed
        // SubscriptionListener, so the forms still get a plan object.
        SubscriptionListener user = AppUtils.fromJson(SubscriptionListener.class, new PrefsHelper(this).getUserPlanJson());
        Fragment fragment = type >= 4 ? new PromptFragment(topic, type, user, null) : new QuestionWriteFragment(topic, type, user, null);
        getSupportFragmentManager().beginTransaction().replace(R.id.fmContainerAIGen, fragment).commit();
    }
}
