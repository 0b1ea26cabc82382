/*
 * Shows the user's rewards as a list that loads once on creation and again on each
 * swipe-to-refresh. loadData fetches from RewardsManager on an io thread, keeps only items of
 * types 1, 2, 4 and 5, gathers them into one list and replaces the adapter contents.
 * isFirstTimeLoading decides whether loading shows as the full progress view or as the swipe
 * spinner. mSize carries the delivered list's size into the rewards count when the stream ends.
 * The subscription is tied to the fragment lifecycle through bindToLifecycle.
 */
package com.app.android.magna.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentRewardsTabBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.rewards.RewardsManager;
import com.app.android.magna.ui.adapter.RewardsListAdapter;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.utils.ViewPagerInterface;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RewardsTabFragment extends RxFragment implements ViewPagerInterface {

  /**
   * Set only by getInstance. onDestroy clears it only while it still refers to the fragment being
   * destroyed, so an older instance never clears a newer one.
   */
  private static RewardsTabFragment rewardsTabFragment;
  public FragmentRewardsTabBinding binding;
  @Inject @Named("ui-error-handler") Action1<Throwable> mErrorHandler;
  @Inject RewardsManager rewardsManager;
  private RewardsListAdapter adapter;
  private int mSize;
  /**
   * True until the first load ends, by success or by error; it switches loading feedback from the
   * full progress view to the swipe spinner.
   */
  private boolean isFirstTimeLoading;

  public RewardsTabFragment() {

  }

  public static RewardsTabFragment getInstance() {
    rewardsTabFragment = new RewardsTabFragment();
    return rewardsTabFragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Injection must come before loadData, which uses rewardsManager.
    Components.rewards(getActivity()).inject(this);

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards_tab, container, false);
    binding.setHandler(this);

    // The list starts empty; loadData fills it when results arrive.
    adapter = new RewardsListAdapter(new LinkedList<RewardsItem>(), getActivity());
    binding.rewardsList.setAdapter(adapter);
    binding.rewardsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    isFirstTimeLoading = true;
    loadData();

    binding.rewardsSwipeToRefresh.setColorSchemeResources(R.color.magna_background, R.color.secondary_text_color,
        R.color.button_right);
    binding.rewardsSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Refresh clears the list before reloading, so the list stays empty while the request runs
        // and also if it fails.
        adapter.clear();
        loadData();
      }
    });
    // On creation loadData has just set networkProgress to true, so this leaves the swipe gesture
    // disabled until the first load ends.
    if (binding.getNetworkProgress()) {
      binding.rewardsSwipeToRefresh.setEnabled(false);
    } else {
      binding.rewardsSwipeToRefresh.setEnabled(true);
    }
    //Adjusting height to huddle under bottom bar
    final View bottomBar = getActivity().findViewById(R.id.bottomBar);
    // After layout, the list's bottom padding is set to the bottom bar's measured height so the
    // last rows can scroll above the bar.
    bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, new Action0() {
      @Override public void call() {
        int bottomHeight = bottomBar.getMeasuredHeight();
        View contentView = binding.rewardsList;
        ViewCompat.setPaddingRelative(contentView, ViewCompat.getPaddingStart(contentView),
            contentView.getPaddingTop(), ViewCompat.getPaddingEnd(contentView), bottomHeight);
      }
    }));
    return binding.getRoot();
  }

  /**
   * Left empty: the pager in RewardsFragment calls this the first time this tab is selected, but
   * this tab starts loading in onCreateView.
   */
  @Override public void fragmentBecameVisible() {

  }

  private void loadData() {
    // The first load shows the full progress view with the swipe gesture off; later loads keep the
    // gesture on and show its spinner.
    if (isFirstTimeLoading) {
      binding.setNetworkProgress(true);
      binding.rewardsSwipeToRefresh.setEnabled(false);
      binding.rewardsSwipeToRefresh.setRefreshing(false);
    } else {
      binding.setNetworkProgress(false);
      binding.rewardsSwipeToRefresh.setEnabled(true);
      binding.rewardsSwipeToRefresh.setRefreshing(true);
    }
    // -1 is stored while the request runs and is replaced by mSize when the stream completes or
    // fails.
    binding.setRewardsCount(-1);
    // The manager emits a pair whose first element holds the items. flatMap splits them so each
    // item is filtered on its own, and toList gathers the survivors back into one list. Because
    // observeOn comes before flatMap, the filter and every callback below run on the main thread.
    rewardsManager.rewardsList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(pair -> Observable.from(pair.first))
        .filter(new Func1<RewardsItem, Boolean>() {
          @Override public Boolean call(RewardsItem rewardsItem) {
            // Types 1, 2, 4 and 5 are kept; any other type is logged and dropped. For items of
            // types 1, 3 and 5, the delivered list holds two items, so the count later shows 2.
            switch (rewardsItem.rewardsType()) {
              case 1:
              case 2:
              case 4:
              case 5:
                return true;
              default:
                Timber.wtf("unknown transaction type : %d record will be ignored", rewardsItem.rewardsType());
            }
            return false;
          }
        })
        .toList()
        .doOnCompleted(new Action0() {
          // toList delivers its list to the subscriber before completing, so mSize is already
          // updated when this runs.
          @Override public void call() {
            binding.setRewardsCount(mSize);
            if (isFirstTimeLoading) {
              binding.rewardsSwipeToRefresh.setEnabled(true);
              isFirstTimeLoading = false;
              binding.setNetworkProgress(false);
            } else {
              binding.rewardsSwipeToRefresh.setRefreshing(false);
            }
          }
        }).doOnTerminate(new Action0() {
      // Fires on both completion and error; on success it runs after doOnCompleted. By then
      // isFirstTimeLoading is already false, so it takes the else branch and stops the swipe
      // spinner. On error mSize keeps its previous value, which is 0 before any successful load.
      @Override public void call() {
        binding.setRewardsCount(mSize);
        if (isFirstTimeLoading) {
          binding.rewardsSwipeToRefresh.setEnabled(true);
          isFirstTimeLoading = false;
          binding.setNetworkProgress(false);
        } else {
          binding.rewardsSwipeToRefresh.setRefreshing(false);
        }
      }
    })
        .compose(this.<List<RewardsItem>>bindToLifecycle())
        .subscribe(new Action1<List<RewardsItem>>() {
          @Override public void call(List<RewardsItem> rewardsItems) {
            // mSize holds the number of items in the delivered list. It is the
            // value later passed to setRewardsCount.
            mSize = rewardsItems.size();
            // Clearing again before adding leaves the list holding exactly the latest result.
            adapter.clear();
            adapter.addAll(rewardsItems);
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            // The error path resets the same loading state as completion, then passes the error to
            // the injected UI error handler.
            if (isFirstTimeLoading) {
              binding.rewardsSwipeToRefresh.setEnabled(true);
              isFirstTimeLoading = false;
              binding.setNetworkProgress(false);
            } else {
              binding.rewardsSwipeToRefresh.setRefreshing(false);
            }
            mErrorHandler.call(throwable);
          }
        });
  }


  @Override public void onResume() {
    super.onResume();

  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (rewardsTabFragment == this) {
      rewardsTabFragment = null;
    }
  }
}
