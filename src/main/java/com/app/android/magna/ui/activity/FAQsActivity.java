/*
 * Loads the FAQ list from AccountManager and shows it as one flat list of section headers and
 * question rows in a RecyclerView. onCreate injects dependencies, builds the adapter around a
 * toggle subject, sets up the toolbar and starts loadData. onResume listens on that subject for
 * item positions. When the last row is selected, it scrolls so that row stays in view. The list
 * field is filled by loadData and read by that scroll handler.
 */
package com.app.android.magna.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityFaqsBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.magna.ui.adapter.FaqAdapter;
import com.app.android.magna.ui.model.Faq;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class FAQsActivity extends CalligraphyRxAppCompatActivity {
  @Inject
  @Named("ui-error-handler")
  Action1<Throwable> mErrorHandler;
  @Inject
  public AccountManager manager;
  public ActivityFaqsBinding binding;
  private FaqAdapter adapter;
  private LinearLayoutManager mLayoutManager;
  private SerializedSubject<Integer, Integer> mToggleEvents;
  private List<Faq> list;
  private int mBottomButtonHeight;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before loadData, which uses manager.
    Components.account(this).inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_faqs);
    binding.setHandler(this);

    mToggleEvents = new SerializedSubject<>(PublishSubject.create());
    mToggleEvents.subscribeOn(Schedulers.computation());
    // The adapter starts empty and is handed the subject; values arriving on it are treated as
    // item positions in onResume.
    adapter = new FaqAdapter(new LinkedList<>(), this, mToggleEvents);

    setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      CharSequence title = actionBar.getTitle();
      binding.actionBar.toolbarTitle.setText(title);
      actionBar.setTitle(null);
    }

    mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // Results are delivered on the main thread after onCreate returns, so the adapter is attached
    // before addAll runs.
    loadData();
    binding.faqRecyclerview.setLayoutManager(mLayoutManager);
    binding.faqRecyclerview.setAdapter(adapter);
    // Zero change duration lets item-change updates redraw without the default cross-fade.
    binding.faqRecyclerview.getItemAnimator().setChangeDuration(0);
    mBottomButtonHeight = binding.faqRecyclerview.getMeasuredHeight();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Resubscribed on each resume and ended with the lifecycle; onBackpressureDrop discards
    // positions that arrive faster than the main thread handles them.
    mToggleEvents.compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .onBackpressureDrop()
        .subscribe(integer -> {
          // Acts only while the adapter reports a selection of 0 or more.
          if (adapter.getSelection() > -1) {
            View itemView = mLayoutManager.findViewByPosition(integer);
            // findViewByPosition gives null for a row that is not laid out, such as one off
            // screen, so nothing scrolls then.
            if (itemView == null) {
              return;
            }
            //if you have selected last position
            if (integer == list.size() - 1) {
              int itemHeight = mLayoutManager.getDecoratedMeasuredHeight(itemView);
              mLayoutManager.scrollToPositionWithOffset(integer, itemHeight + mBottomButtonHeight);
            }
          }
        });
  }


  public static Intent intentFor(Context context) {
    return new Intent(context, FAQsActivity.class);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      FAQsActivity.this.onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private void loadData() {
    // The spinner turns on here and is cleared by doOnTerminate, which runs on both success and
    // error.
    binding.setNetworkProgress(true);
    manager.faqList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .doOnTerminate(() -> {
          binding.setNetworkProgress(false);
        })
        .subscribe(
            (response) -> {
              // A new list is built on each response.
              list = new ArrayList<>();
              // Only the first element of the response array is read. Two items with 3 and 1 data
              // entries give 6 rows: header, 3 questions, header, 1 question.
              if (response != null && response[0].items != null) {
                for (int i = 0; i < response[0].items.length; i++) {
                  AccountApi.Items faqItems = response[0].items[i];
                  // type 1 is a section header, type 2 a question with its answer
                  list.add(Faq.from(faqItems.header, "", "", 1));
                  for (int j = 0; j < faqItems.data.length; j++) {
                    AccountApi.Items.Data data = faqItems.data[j];
                    list.add(Faq.from("", data.title, data.content, 2));
                  }
                }
                adapter.addAll(list);
                // addAll does not refresh the view by itself here, so the whole list is redrawn.
                adapter.notifyDataSetChanged();
              }
            },
            mErrorHandler
        );
  }
}
