/*
 * Lists day ranges from the days_range string array in a RecyclerView through DaysRangeAdapter,
 * which is handed this activity. The result sent back on Back does not come from any state in this
 * class. It is read from the SharedPreferences file days_selection, so whatever code writes that
 * preference decides what the caller gets. A toggle subject is created in onCreate and subscribed
 * again on each resume.
 */
package com.app.android.magna.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityDaysFilterBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.adapter.DaysRangeAdapter;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class DaysFilterActivity extends CalligraphyRxAppCompatActivity {
  private static final String DAYS_SELECTION = "days_selection";
  private static final String FILTER_DAYS = "filter_days";
  ActivityDaysFilterBinding binding;
  private SerializedSubject<Integer, Integer> mToggleEvents;
  private DaysRangeAdapter adapter;

  @Override

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_days_filter);
    binding.setHandler(this);

    // getTextArray returns a CharSequence array; wrapping it keeps the resource order as the row
    // order.
    List daysRangeArray = Arrays.asList(getResources().getTextArray(R.array.days_range));

    // The SerializedSubject wrapper makes emissions from several threads arrive one at a time.
    mToggleEvents = new SerializedSubject<>(PublishSubject.create());
    mToggleEvents.subscribeOn(Schedulers.computation());
    adapter = new DaysRangeAdapter(daysRangeArray, this);
    binding.daysList.setAdapter(adapter);
    binding.daysList.setLayoutManager(new LinearLayoutManager(this));

    setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      CharSequence title = actionBar.getTitle();
      binding.actionBar.toolbarTitle.setText(title);
      actionBar.setTitle(null);
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    // bindToLifecycle ends this subscription with the activity's lifecycle, so each resume adds a
    // new one; values are delivered on the main thread.
    mToggleEvents.compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(integer -> {
        });

  }

  @Override
  public void onBackPressed() {
    Intent returnIntent = new Intent();
    // The preference file and the key are both named days_selection. The default 0 means no choice
    // was made, so the caller gets RESULT_CANCELED with an empty intent. A stored 30 instead
    // returns RESULT_OK with filter_days = 30.
    SharedPreferences sharedPreferences = this.getSharedPreferences(DAYS_SELECTION, MODE_PRIVATE);
    int days = sharedPreferences.getInt(DAYS_SELECTION, 0);
    if (days != 0) {
      returnIntent.putExtra(FILTER_DAYS, days);
      setResult(RESULT_OK, returnIntent);
    }
    else {
      setResult(RESULT_CANCELED, returnIntent);
    }
    // The result must be set before finishing, because super.onBackPressed finishes the activity
    // and the result is delivered then.
    super.onBackPressed();
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up goes through onBackPressed so it returns the same result and transition as Back.
      DaysFilterActivity.this.onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}
