/*
 * Shows the settings screen through data binding and opens the feedback or legal screen with a
 * slide-in transition. Leaving by back or by the toolbar's up arrow both go through onBackPressed,
 * so the closing transition plays either way.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivitySettingsBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;

/**
 * Settings list: Send feedback and Legal, each opening its own screen.
 */
public class SettingsActivity extends CalligraphyRxAppCompatActivity {

    private ActivitySettingsBinding binding;

    public static Intent intentFor(Context context) {
        // The intent carries no extras.
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setHandler(this);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // When there is no action bar, neither up navigation nor the custom title is set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The toolbar's own text view shows the title, so the built-in one is cleared.
            ((TextView) binding.toolbar.findViewById(R.id.toolbar_title)).setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    public void onClickFeedback(View view) {
        startActivity(SendFeedbackActivity.intentFor(this));
        // Called right after startActivity so the new screen uses these animations instead of the
        // default ones.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void onClickLegal(View view) {
        startActivity(LegalActivity.intentFor(this));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Comes after super.onBackPressed(), which finishes the activity, so it sets the closing
        // animation.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow reuses the back path and gets the same animation.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
