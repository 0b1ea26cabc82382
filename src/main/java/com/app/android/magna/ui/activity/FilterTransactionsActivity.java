/*
 * A filter screen whose only filter is a day count. Tapping the days row opens DaysFilterActivity
 * with request code 1; the count it returns is held in days and shown through binding.setDays.
 * Apply returns that count, or the saved days_selection preference, or a cancel. Back always
 * cancels with filter_days 0. The preference file and key match the ones DaysFilterActivity reads,
 * so both screens see the same saved value.
 */
package com.app.android.magna.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityFilterTransactionsBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;

public class FilterTransactionsActivity extends CalligraphyRxAppCompatActivity {
  private static final String DAYS_SELECTION = "days_selection";
  private static final String FILTER_DAYS = "filter_days";
  private ActivityFilterTransactionsBinding binding;
  /**
   * 0 means nothing was picked on this screen; only onActivityResult changes it.
   */
  int days;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_filter_transactions);
    binding.setHandler(this);
    setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      CharSequence title = actionBar.getTitle();
      binding.actionBar.toolbarTitle.setText(title);
      actionBar.setTitle(null);
    }
    // Presets the result from the saved preference, so finishing another way returns it. A saved 7
    // is shown and returned as RESULT_OK with filter_days = 7; 0 gives RESULT_CANCELED.
    Intent returnIntent = new Intent();
    SharedPreferences sharedPreferences = this.getSharedPreferences(DAYS_SELECTION, MODE_PRIVATE);
    int selectedDays = sharedPreferences.getInt(DAYS_SELECTION, 0);
    if (selectedDays != 0) {
      returnIntent.putExtra(FILTER_DAYS, selectedDays);
      setResult(RESULT_OK, returnIntent);
      binding.setDays(selectedDays);
    }
    else {
      setResult(RESULT_CANCELED, returnIntent);
    }
  }

  @Override
  public void onBackPressed() {
    Intent returnIntent = new Intent();
    // Back replaces the preset result: it always returns RESULT_CANCELED with filter_days 0, even
    // when a count was saved.
    returnIntent.putExtra(FILTER_DAYS, 0);
    setResult(RESULT_CANCELED, returnIntent);
    super.onBackPressed();
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is the one used by onClickFilterDays.
    if (requestCode == 1) {
      if (resultCode == RESULT_OK) {
        // The 0 default only applies if the extra is absent; DaysFilterActivity sends RESULT_OK
        // only together with filter_days.
        days = data.getIntExtra(FILTER_DAYS, 0);
        binding.setDays(days);
      }
      else if (resultCode == RESULT_CANCELED) {
        // A cancelled pick resets days to 0, so Apply falls back to the saved preference.
        days = 0;
        binding.setDays(0);
      }
    }
  }

  public void onClickApplyFilters(View view) {
    Intent returnIntent = new Intent();
    SharedPreferences sharedPreferences = this.getSharedPreferences(DAYS_SELECTION, MODE_PRIVATE);
    int rememberedSelectedDays = sharedPreferences.getInt(DAYS_SELECTION, 0);
    // The order is this screen's pick, then the saved value, then cancel. If days is 14 it returns
    // 14; if days is 0 and 30 is saved it returns 30; if both are 0 it cancels.
    if (days != 0) {
      returnIntent.putExtra(FILTER_DAYS, days);
      setResult(RESULT_OK, returnIntent);
      finish();
    }
    else {
      if (rememberedSelectedDays != 0) {
        returnIntent.putExtra(FILTER_DAYS, rememberedSelectedDays);
        setResult(RESULT_OK, returnIntent);
        finish();
      }
      else {
        returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
      }
    }
    // The exit animation runs on every path, since each branch has already called finish.
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  public void onClickFilterDays(View view) {
    startActivityForResult(new Intent(this, DaysFilterActivity.class), 1);
    overridePendingTransition(R.anim.enter, R.anim.exit);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up goes through onBackPressed, so it cancels the same way Back does.
      FilterTransactionsActivity.this.onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}
