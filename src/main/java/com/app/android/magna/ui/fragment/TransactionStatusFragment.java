/*
 * Shows the result of sending points to a friend. onCreateView injects dependencies, sets the
 * toolbar title and binds the point amount and friend name passed in the arguments. onCreate
 * checks that the host activity implements FragmentCommunicator, and onStart reports this fragment
 * to it as the selected one. Tapping view-all replaces this screen with the transactions list
 * through switchContent, which marks the new fragment's arguments with isSendMagna.
 */
package com.app.android.magna.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentTransactionStatusBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;

import javax.inject.Inject;
import javax.inject.Named;

import rx.functions.Action1;

public class TransactionStatusFragment extends BaseFragment {
  private static final String TAG_TRANSACTION_FRAGMENT = "fragment_transactions";
  @Inject public TransactionManager manager;
  @Inject @Named("ui-error-handler") Action1<Throwable> mErrorHandler;
  public FragmentTransactionStatusBinding binding;
  protected FragmentCommunicator fragmentCommunicator;

  public TransactionStatusFragment() {
  }

  public static TransactionStatusFragment newInstance(Context mContext) {
    TransactionStatusFragment fragment = new TransactionStatusFragment();
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fails as soon as the fragment is created when the host does not implement
    // FragmentCommunicator, because onStart calls it without a check.
    if (getActivity() instanceof FragmentCommunicator) {
      fragmentCommunicator = (FragmentCommunicator) getActivity();
    } else {
      throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Components.transactions(getActivity()).inject(this);
    // The caller must supply arguments, since bundle is used below without a null check.
    Bundle bundle = getArguments();
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_status, container, false);
    binding.setHandler(this);

    ((AppCompatActivity) getActivity()).setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

    if (actionBar != null) {
      binding.actionBar.toolbarTitle.setText(getResources().getString(R.string.send_magna_points_friend));
      actionBar.setTitle(null);
    }

    // getDouble returns 0.0 when "sendMagnapoints" is absent, so a missing amount shows as zero
    // points; a missing name binds null.
    binding.setPoints(bundle.getDouble("sendMagnapoints"));
    binding.setName(bundle.getString("friendName"));

    //Adjusting height to huddle under bottom bar
    final View bottomBar = getActivity().findViewById(R.id.bottomBar);
    // After layout, the content's bottom padding is set to the bottom bar's measured height so it
    // clears the bar.
    bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, () -> {
      int bottomHeight = bottomBar.getMeasuredHeight();
      View contentView = binding.mainContentLayout;
      ViewCompat.setPaddingRelative(contentView, ViewCompat.getPaddingStart(contentView),
          contentView.getPaddingTop(), ViewCompat.getPaddingEnd(contentView), bottomHeight);
    }));

    return binding.getRoot();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, so the host's selected fragment points back to this one whenever the
    // user returns to it.
    fragmentCommunicator.setSelectedFragment(TransactionStatusFragment.this);
  }


  public void viewAllTransactions(View view) {
    switchContent(TransactionsFragment.newInstance(getContext()));
  }

  public void switchContent(Fragment fragment) {
    // A detached fragment has no context and no host to switch in, so the tap is ignored.
    if (getContext() == null) {
      return;
    }
    if (getContext() instanceof HomeActivity) {
      FragmentManager supportFragmentManager = ((HomeActivity) getContext()).getSupportFragmentManager();
      Bundle bundle = new Bundle();
      // setArguments replaces any arguments the new fragment already had with a bundle holding
      // only isSendMagna = true.
      bundle.putBoolean("isSendMagna", true);
      fragment.setArguments(bundle);
      // The four animations are enter, exit, pop-enter and pop-exit. No back-stack entry is added,
      // so popping the back stack does not bring this screen back.
      supportFragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.left_to_right, R.anim.right_to_left)
          .replace(R.id.fragment_container, fragment, TAG_TRANSACTION_FRAGMENT)
          .commit();
    }
  }

  @Override public boolean onBackPressed() {
    return false;
  }
}
