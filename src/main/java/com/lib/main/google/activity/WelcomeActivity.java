/*
 * Splash screen that waits one second on the main looper and then hands control to
 * CompositeHandler.showSplashLoaded. proceed starts MainActivity when state is 1 and ONBActivity
 * for any other value. It then finishes the splash, so Back does not return to it.
 */
package com.lib.main.google.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.app.ai.question.R;

import app.factory.CompositeHandler;
import base.BaseActivity;

/** Launcher splash: after a second it goes on to onboarding (state 0) or the dashboard (state 1). */
public class WelcomeActivity extends BaseActivity {
    public TextView statusText;
    public int pendingState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        statusText = findViewById(R.id.txtSplashStatus);
        pendingState = 0;
        new Handler(Looper.getMainLooper()).postDelayed(() -> new CompositeHandler(this).showSplashLoaded(), 1000);
    }

    public void proceed(int state) {
        startActivity(new Intent(this, state == 1 ? MainActivity.class : ONBActivity.class));
        finish();
    }
}
