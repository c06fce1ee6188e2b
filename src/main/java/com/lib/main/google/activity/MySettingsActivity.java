/*
 * Settings screen that shows SettingsFragment under a toolbar titled from the setting string; the
 * toolbar's home button and the back key both end in closeScreen.
 */
package com.lib.main.google.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.SettingsFragment;

import com.app.ai.question.R;

import base.BaseActivity;

public class MySettingsActivity extends BaseActivity {

    public MySettingsActivity activity;
    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        activity = this;
        toolbar = findViewById(R.id.toolbar);

        // Appending to an empty string turns the resource into a plain String title.
        toolbar.setTitle(""+getResources().getString(R.string.setting));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Fragment fragment = new SettingsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fmContainerSetting, fragment);
        // The transaction is recorded on the back stack under the fragment's toString() name.
        transaction.addToBackStack(fragment.toString());
        // Fragment open transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu item falls through to the superclass handler.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run here.
        closeScreen(activity);
    }
}
