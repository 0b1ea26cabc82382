/*
 * Shows the user's transactions as a list of month sections and lets the user narrow it by a day
 * count chosen in FilterTransactionsActivity. onCreateView injects the manager and error handler,
 * binds the layout, reads the argument flags and starts loadData. The result of loadData replaces
 * the sections of sectionAdapter and updates the progress and count values in the binding. A
 * filter result in onActivityResult reloads the list with the chosen days, and onDetach clears the
 * stored day selection. Back and up navigation clear the back stack and put MyMagnaFragment or
 * RewardsFragment in the container, but only when the host is HomeActivity.
 */
package com.app.android.magna.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentTransactionsBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.ui.activity.FilterTransactionsActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.adapter.TransactionsListAdapter;
import com.app.android.magna.ui.model.TransactionItem;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorderia.Dorderia;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@SuppressWarnings({"UnusedDeclaration","unused"})
public class TransactionsFragment extends BaseFragment {
  // Layout binding whose handler is this fragment; loadData drives its networkProgress and
  // transactionsCount values.
  public FragmentTransactionsBinding binding;
  // Sectioned adapter holding one TransactionSection per month key of the last non-empty result.
  public TransactionsListAdapter sectionAdapter;
  // The host activity, cast in onCreate; onStart reports this fragment to it as the selected one.
  protected FragmentCommunicator fragmentCommunicator;
  // Scratch value for the month name of the entry currently being turned into a section; it keeps
  // its last value across entries and loads.
  String month;
  @Inject public TransactionManager manager;
  // Read from the "isSendMagna" argument; when set, the up button goes straight to MyMagnaFragment
  // instead of calling onBackPressed.
  private boolean isSendMagna;
  // When set from FROM_MY_MAGNA, the toolbar shows an up arrow.
  private boolean isFromMyMagna;
  // If this flag or the next one is set, back navigation goes to RewardsFragment instead of
  // MyMagnaFragment.
  private boolean isFromCharity;
  private boolean isFromDigicel;
  // Tag given to every fragment placed by switchContent and switchFragment, whatever its type.
  private static final String TAG_MY_MAGNA_FRAGMENT = "my_magna_fragment";
  private boolean CharityFromMyMagna;
  private static final String IS_FROM_MY_MAGNA = "is_from_my_magna";
  private static final String IS_CHARITY = "is_charity";
  private static final String FROM_DIGICEL = "from_digicel";
  private static final String FROM_MY_MAGNA = "from_my_magna";

  // Total item count of the last result, summed over all months, and copied to the binding when a
  // load ends. If a load fails before emitting, the count keeps its previous value, which is 0 at
  // first.
  private int mSize;

  private FirebaseAnalytics mFirebaseAnalytics;

  // Receives any failure of the transaction request.
  @Inject
  @Named("ui-error-handler")
  Action1<Throwable> mErrorHandler;

  public TransactionsFragment() {
  }

  public static TransactionsFragment newInstance(Context context) {
    TransactionsFragment fragment = new TransactionsFragment();
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fails fast when the host cannot be used as a FragmentCommunicator, because onStart relies on
    // this cast.
    if (!(getActivity() instanceof FragmentCommunicator)) {
      throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
    } else {
      fragmentCommunicator = (FragmentCommunicator) getActivity();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

    // Injection has to happen before loadData below, which uses manager and mErrorHandler.
    Components.transactions(getActivity()).inject(this);

    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

    // Inflated without attaching; the fragment framework adds the returned root view to the
    // container.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, container, false);
    binding.setHandler(this);

    // Without arguments, every flag stays false.
    if (getArguments() != null) {
      Bundle bundle = getArguments();
      isSendMagna = bundle.getBoolean("isSendMagna");
      isFromMyMagna = bundle.getBoolean(FROM_MY_MAGNA);
      isFromCharity = bundle.getBoolean(IS_CHARITY, false);
      isFromDigicel = bundle.getBoolean(FROM_DIGICEL, false);
    }

    AppCompatActivity activity = (AppCompatActivity) getActivity();
    // The fragment's own toolbar becomes the activity's support action bar. The title is therefore
    // shown in the custom toolbarTitle view, and the default title is cleared.
    activity.setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      if (isFromMyMagna) actionBar.setDisplayHomeAsUpEnabled(true);
      binding.actionBar.toolbarTitle.setText(getResources().getString(R.string.transactions_title));
      actionBar.setTitle(null);
    }

    // This is called before sectionAdapter is created. That works because the result is observed
    // on the main thread, which is busy running this method, so the result cannot arrive before
    // the adapter is assigned below.
    loadData(0);

    sectionAdapter = new TransactionsListAdapter();

    binding.transactionsList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.transactionsList.setAdapter(sectionAdapter);

    // Required for onCreateOptionsMenu to be called and the filter item to be added.
    setHasOptionsMenu(true);

    // Pad the list so its last items are not hidden behind the bottom bar
    View toolbar = getActivity().findViewById(R.id.bottomBar);
    // The bottom bar's height is only known after layout, so the padding is set from a layout
    // callback rather than directly here.
    toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(toolbar, new Action0()  {
      @Override
      public void call() {
        int bottomOverscrollHeight = toolbar.getMeasuredHeight();
        RecyclerView view = binding.transactionsList;
        ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), bottomOverscrollHeight);
      }
    }));

    // Reports a "View Transactions" action each time the view is created.
    Dorderia.reportAction("View Transactions", null);
    return binding.getRoot();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, including after returning from FilterTransactionsActivity, so the host
    // always has this fragment as the current one.
    fragmentCommunicator.setSelectedFragment(TransactionsFragment.this);
  }

  @Override public void onResume() {
    super.onResume();
    // Logs the screen to Firebase Analytics as "ViewTransactions" on each resume.
    mFirebaseAnalytics.setCurrentScreen(getActivity(), "ViewTransactions", null /* class override */);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Uses the activity's menu inflater to add the transactions menu, which contains the
    // menu_filter item handled below.
    getActivity().getMenuInflater().inflate(R.menu.transactions, menu);
    MenuItem filterIcon = menu.findItem(R.id.menu_filter);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up button: with isSendMagna set, go straight to MyMagnaFragment; otherwise take the same
        // path as a back press.
        if (isSendMagna) {
          switchFragment(new MyMagnaFragment());
        } else {
          this.onBackPressed();
        }
        break;
      case R.id.menu_filter:
        // Opens the filter screen with request code RESULT_FIRST_USER, which onActivityResult
        // matches in order to reload the list.
        Intent intent = new Intent(getActivity(), FilterTransactionsActivity.class);
        getActivity();
        startActivityForResult(intent, Activity.RESULT_FIRST_USER);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        break;
      default:
        break;
    }

    // Every item, handled or not, is still passed on to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the filter screen's request code is handled, and result codes other than OK and
    // CANCELED leave the list unchanged.
    if (requestCode == Activity.RESULT_FIRST_USER) {
      getActivity();
      if (resultCode == Activity.RESULT_OK) {
        // OK reloads with the day count from the FILTER_DAYS extra, or 0 when the extra is absent.
        // For example, an extra of 30 leads to transactionList(30).
        loadData(data.getIntExtra(FILTER_DAYS, 0));
      }
      if (resultCode == Activity.RESULT_CANCELED) {
        // Cancel resets the list to the unfiltered load with 0 days.
        loadData(0);
      }
    }
  }

  @Override public void onDetach() {
    // Clean up the SharedPreferences
    SharedPreferences prefs =
        getActivity().getSharedPreferences(DAYS_SELECTION, Context.MODE_PRIVATE);
    // Removes every entry from the DAYS_SELECTION preferences file when the fragment leaves its
    // activity.
    prefs.edit().clear().apply();
    super.onDetach();
  }

  // One list section per month: a header showing the month name and one row per TransactionItem,
  // using the header and item layouts set in the section parameters.
  class TransactionSection extends Section {
    List<TransactionItem> list;
    /**
     * Own copy of the month name, fixed at construction. It shadows the fragment's month field,
     * which keeps changing as later sections are built.
     */
    String month;

    public TransactionSection(String month, List<TransactionItem> list) {
      super(
          SectionParameters.builder().headerResourceId(R.layout.layout_transaction_header).itemResourceId(R.layout.layout_transaction_item).build());
      this.list = list;
      this.month = month;
    }

    /**
     * The row count comes from the list passed in, so that list must not be null.
     */
    @Override public int getContentItemsTotal() {
      return list.size();
    }


    @Override public RecyclerView.ViewHolder getItemViewHolder(View view) {
      return new ItemViewHolder(view);
    }

    /**
     * position counts only this section's items, so it indexes list directly. Each row shows the
     * merchant, date, points and transaction type strings from its item.
     */
    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
      final ItemViewHolder itemHolder = (ItemViewHolder) holder;
      String merchant = list.get(position).merchant();
      String date = list.get(position).date();
      String points = list.get(position).points();
      String transactionType = list.get(position).transactionType();
      itemHolder.tvMerchant.setText(merchant);
      itemHolder.tvDate.setText(date);
      itemHolder.tvPoints.setText(points);
      itemHolder.tvType.setText(transactionType);
      itemHolder.rootView.setOnClickListener(new View.OnClickListener()  {
        @Override public void onClick(View view) {

        }
      });
    }

    @Override public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
      return new HeaderViewHolder(view);
    }

    @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
      final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
      headerHolder.tvMonth.setText(month);
    }
  }

  // Caches the row view and its four text views, looked up once per holder.
  class ItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvMerchant;
    private final TextView tvDate;
    private final TextView tvPoints;
    private final TextView tvType;
    private final View rootView;

    public ItemViewHolder(View rootView) {
      super(rootView);
      this.rootView = rootView;
      tvMerchant = (TextView) rootView.findViewById(R.id.merchant);
      tvDate = (TextView) rootView.findViewById(R.id.date);
      tvPoints = (TextView) rootView.findViewById(R.id.points);
      tvType = (TextView) rootView.findViewById(R.id.transaction_type);
    }
  }

  // Caches the month label of a section header.
  class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvMonth;

    public HeaderViewHolder(View view) {
      super(view);

      tvMonth = (TextView) view.findViewById(R.id.month);
    }
  }

  // Preferences file that onDetach clears.
  private static final String DAYS_SELECTION = "days_selection";
  // Intent extra that carries the chosen day count back from the filter screen.
  private static final String FILTER_DAYS = "filter_days";

  // Zero-based month numbers, matched against the keys of the map returned by transactionList.
  static final int JANUARY = 0, FEBRUARY = 1, MARCH = 2, APRIL = 3, MAY = 4, JUNE = 5, JULY = 6, AUGUST = 7, SEPTEMBER = 8, OCTOBER = 9, NOVEMBER = 10, DECEMBER = 11;

  private void loadData(int days) {
    // While the request runs, progress is shown and the count is set to -1; doOnTerminate resets
    // both.
    this.binding.setNetworkProgress(true);
    this.binding.setTransactionsCount(-1);
    // The request runs on the io scheduler and its results arrive on the main thread, where the
    // adapter and binding can be changed. bindToLifecycle ends the subscription together with the
    // fragment's lifecycle.
    manager.transactionList(days).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(() -> {
          // Runs after either completion or an error, on the main thread, so the spinner stops and
          // the count shows mSize.
          this.binding.setTransactionsCount(mSize);
          this.binding.setNetworkProgress(false);
        })
        .compose(bindToLifecycle())
        .subscribe(result -> {
          // Sums the items across all months. For example, {0: [a, b], 2: [c]} gives mSize 3 and
          // builds a JANUARY section with two rows and a MARCH section with one.
          mSize = 0;
          for (List<TransactionItem> items : result.values()) {
            mSize += items.size();
          }
          // An empty map keeps the sections already shown, while the count still becomes 0.
          if (result.size() > 0) {
            this.sectionAdapter.removeAllSections();
            // Sections are added in the map's iteration order. A key outside 0 to 11 matches no
            // case and reuses the previous month name.
            for (Map.Entry<Integer, List<TransactionItem>> entry : result.entrySet()) {
              switch (entry.getKey()) {
                case JANUARY:
                  month = "JANUARY";
                  break;
                case FEBRUARY:
                  month = "FEBRUARY";
                  break;
                case MARCH:
                  month = "MARCH";
                  break;
                case APRIL:
                  month = "APRIL";
                  break;
                case MAY:
                  month = "MAY";
                  break;
                case JUNE:
                  month = "JUNE";
                  break;
                case JULY:
                  month = "JULY";
                  break;
                case AUGUST:
                  month = "AUGUST";
                  break;
                case SEPTEMBER:
                  month = "SEPTEMBER";
                  break;
                case OCTOBER:
                  month = "OCTOBER";
                  break;
                case NOVEMBER:
                  month = "NOVEMBER";
                  break;
                case DECEMBER:
                  month = "DECEMBER";
                  break;
              }
              TransactionSection section = new TransactionSection(month, entry.getValue());
              this.sectionAdapter.addSection(section);
            }
          }
        }, mErrorHandler);
  }

  // If either origin flag is set, the user goes to RewardsFragment without animation; otherwise
  // MyMagnaFragment is shown with slide animations. The method always returns true.
  @Override public boolean onBackPressed() {
    if (isFromCharity || isFromDigicel) {
      switchContent(new RewardsFragment());
    } else {
      switchFragment(new MyMagnaFragment());
    }
    return true;
  }

  public void switchContent(Fragment fragment) {
    // Does nothing once detached (no context) or when the host is not HomeActivity.
    if (getContext() == null) return;

    if (getContext() instanceof HomeActivity) {
      FragmentManager fragmentManager =
          ((HomeActivity) getContext()).getSupportFragmentManager();
      // Pops every back stack entry; the replace below is not added to the back stack either.
      fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.fragment_container, fragment, TAG_MY_MAGNA_FRAGMENT);
      fragmentTransaction.commit();
    }
  }

  public void switchFragment(Fragment fragment) {

    // Same guards and back stack clearing as switchContent; only the custom enter and exit
    // animations differ.
    if (getContext() == null) return;

    if (getContext() instanceof HomeActivity) {
      FragmentManager fragmentManager =
          ((HomeActivity) getContext()).getSupportFragmentManager();
      fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.anim.left_to_right, R.anim.right_to_left);
      fragmentTransaction.replace(R.id.fragment_container, fragment, TAG_MY_MAGNA_FRAGMENT);
      fragmentTransaction.commit();
    }
  }
}
