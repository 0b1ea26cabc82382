/*
 * Shows the signed-in account's inbox as a list that reloads each time the fragment resumes and
 * again on each pull-to-refresh. onCreate takes the host activity's callbacks. onCreateView
 * injects dependencies and sets up the toolbar, list, refresh control and bottom padding. loadData
 * fetches the messages off the main thread and fills the adapter on it. The isFirstTimeLoading
 * flag, set in onResume and cleared when a load ends, chooses between a blocking progress state
 * with refresh disabled and the swipe spinner, and the unread count from each response goes to the
 * host through InboxToHome.
 */
package com.app.android.magna.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentInboxBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.adapter.InboxListAdapter;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.InboxToHome;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;

import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InboxFragment extends BaseFragment {
    /**
     * Set in onCreateView; loadData and all its callbacks write to it, so a load can only run once
     * the view exists.
     */
    FragmentInboxBinding binding;
    /**
     * Starts empty; each successful load clears it and adds the fetched items, so its item count
     * is what the inbox count shows after a load.
     */
    InboxListAdapter adapter;
    @Inject
    AccountManager accountManager;
    @Inject @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    protected FragmentCommunicator fragmentCommunicator;
    protected InboxToHome inboxToHome;
    private LinearLayoutManager mLayoutManager;
    /**
     * True from onResume until the first load finishes or fails; refreshes started after that take
     * the spinner path instead of the blocking progress path.
     */
    private boolean isFirstTimeLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is checked and cast here, before onCreateView and onResume, so inboxToHome is
        // ready when loadData's success handler reports the unread count; a host missing either
        // interface makes creation fail with ClassCastException.
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            fragmentCommunicator = (FragmentCommunicator) getActivity();

        }
        if (!(getActivity() instanceof InboxToHome)) {
            throw new ClassCastException("Hosting activity must implement InboxToHome");
        } else {
            inboxToHome = (InboxToHome) getActivity();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first so accountManager and mErrorHandler are set before onResume calls
        // loadData.
        Components.account(getActivity()).inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false);
        binding.setHandler(this);
        ((AppCompatActivity) getActivity())
                .setSupportActionBar(binding.actionBar.toolbar);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            // The title goes in the toolbar's own text view while the action bar title is cleared,
            // so it is not shown twice.
            binding.actionBar.toolbarTitle.setText(getResources().getString(R.string.inbox_title));


            actionBar.setTitle(null);
        }
        binding.inboxList.setHasFixedSize(true);
        adapter = new InboxListAdapter(new LinkedList<>(), getActivity());
        binding.inboxList.setAdapter(adapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.inboxList.setLayoutManager(mLayoutManager);

        // implement setOnRefreshListener event on SwipeRefreshLayout
        binding.rewardsSwipeToRefresh.setColorSchemeResources(R.color.magna_background,
                R.color.secondary_text_color,
                R.color.button_right
        );
        // A pull runs the same loadData; by then isFirstTimeLoading is normally false, so it shows
        // the swipe spinner rather than the full progress state.
        binding.rewardsSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadData();
            }
        });

        // The initial enabled state follows the binding's progress flag; onResume's loadData then
        // sets it again for the first load.
        if (binding.getNetworkProgress()) {
            binding.rewardsSwipeToRefresh.setEnabled(false);
        } else {
            binding.rewardsSwipeToRefresh.setEnabled(true);

        }

        final View view = getActivity().findViewById(R.id.bottomBar);

        // Pad the list so its last items are not hidden behind the bottom bar
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(view, new Action0() {
            @Override
            public void call() {

                // For example a bottom bar measured at 150px gives the list 150px of bottom
                // padding, while its start, top and end padding stay as they were.
                final int height = view.getMeasuredHeight();

                final View listView = binding.inboxList;
                ViewCompat.setPaddingRelative(listView, ViewCompat.getPaddingStart(listView), listView.getPaddingTop(), ViewCompat.getPaddingEnd(listView), height);

            }
        }));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume counts as a first load, so returning to the screen shows the blocking
        // progress state rather than the spinner.
        isFirstTimeLoading = true;
        loadData();
    }

    private void loadData() {
        if (isFirstTimeLoading) {
            // First load: full progress shown and swipe disabled, so a pull can't start a second
            // request. Later loads: progress hidden and the swipe spinner on.
            binding.setNetworkProgress(true);
            binding.rewardsSwipeToRefresh.setEnabled(false);
            binding.rewardsSwipeToRefresh.setRefreshing(false);
        } else {
            binding.setNetworkProgress(false);
            binding.rewardsSwipeToRefresh.setEnabled(true);
            binding.rewardsSwipeToRefresh.setRefreshing(true);

        }
        // Stays -1 while the request runs; the terminal callbacks replace it with the adapter's
        // item count, whether the load succeeds or fails.
        binding.setInboxCount(-1);
        accountManager.inboxList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    // doOnCompleted sits upstream of doOnTerminate, so on success it runs first
                    // and clears isFirstTimeLoading; the doOnTerminate block that follows then
                    // takes its else branch and only stops the spinner.
                    binding.setInboxCount(adapter.getItemCount());
                    if (isFirstTimeLoading) {
                        binding.rewardsSwipeToRefresh.setEnabled(true);
                        isFirstTimeLoading = false;
                        binding.setNetworkProgress(false);
                    } else {
                        binding.rewardsSwipeToRefresh.setRefreshing(false);
                    }
                })
                .doOnTerminate(() -> {
                    // Runs on completion and on error, in both cases before the subscriber's own
                    // callback; on error it resets the first-load state, so the error handler
                    // below finds the flag already false and just stops the spinner.
                    binding.setInboxCount(adapter.getItemCount());
                    if (isFirstTimeLoading) {
                        binding.rewardsSwipeToRefresh.setEnabled(true);
                        isFirstTimeLoading = false;
                        binding.setNetworkProgress(false);
                    } else {
                        binding.rewardsSwipeToRefresh.setRefreshing(false);
                    }
                })
                .subscribe(response -> {

                    // Clearing first makes each load replace the list rather than append to it.
                    adapter.clear();
                    adapter.addAll(response.first);
                    // response.first holds the messages, and response.second carries the unread
                    // count passed on to the host.
                    inboxToHome.unreadCount(response.second.unReadCount);
                }, throwable -> {
                    if (isFirstTimeLoading) {
                        binding.rewardsSwipeToRefresh.setEnabled(true);
                        isFirstTimeLoading = false;
                        binding.setNetworkProgress(false);
                    } else {
                        binding.rewardsSwipeToRefresh.setRefreshing(false);
                    }
                    // The error goes to the injected UI handler only after the refresh control has
                    // been put back in a usable state.
                    mErrorHandler.call(throwable);
                });
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }
}
