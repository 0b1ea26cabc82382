/*
 * Screen that shows the legal texts from the activity_legal layout, with itself as the layout's
 * handler. It makes the included toolbar the action bar and moves the title into the toolbar's own
 * text view. Back and the Up arrow both finish with a slide-out animation.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityLegalBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;

/**
 * Shows the fixed legal texts.
 */
public class LegalActivity extends CalligraphyRxAppCompatActivity {

    private ActivityLegalBinding binding;

    public static Intent intentFor(Context context) {
        return new Intent(context, LegalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal);
        // The layout's expressions can call methods on this activity through the handler variable.
        binding.setHandler(this);

        // The toolbar must become the action bar before getSupportActionBar can return it.
        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The toolbar's own text view shows the title, so the built-in one is cleared.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super so the slide-out animation applies to this finish.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like Back, including the slide animation.
            onBackPressed();
        }
        // The super result is returned even after Home is handled, so the event is not marked
        // consumed here.
        return super.onOptionsItemSelected(item);
    }
}
