/*
 * Shows a paged, filterable list of partners and drives its network loading. When the fragment
 * becomes visible, it fetches the category list, and completing that starts loadData at page one.
 * Each later page is fetched after a 2-second delay when a downward scroll reaches the end of the
 * list. Category, sort, search and swipe-to-refresh all restart at page one: they clear the
 * adapter and the "locations_view" preferences, then reload. The fields pageCount, totalNoOfPages,
 * isFirstTimeLoading and isListLoaded carry paging state between the scroll listener and the Rx
 * callbacks, which are observed on the main thread.
 */
package com.app.android.magna.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentPartnersBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.partners.PartnersManager;
import com.app.android.magna.ui.adapter.PartnersListAdapter;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.utils.DateUtils;
import com.app.android.magna.ui.utils.ViewPagerInterface;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PartnersTabFragment extends BaseFragment implements ViewPagerInterface {
    public FragmentPartnersBinding binding;
    /**
     * Set by performSearch and cleared by onBackPressed, so the first back press after a search
     * resets the query instead of leaving.
     */
    private boolean isSearch = false;
    private PartnersListAdapter partnersAdapter;
    private SharedPreferences prefs;
    private static final String LOCATIONS_VIEW = "locations_view";
    // index of the right compound drawable of the search field
    private static final int DRAWABLE_RIGHT = 2;
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    /**
     * Page total read from the first item of the last non-empty page; loadData resets it to 0 when
     * starting at page one, so 0 means no page of the current load has returned items yet.
     */
    int totalNoOfPages;
    private AlertDialog alert;
    //current page
    int pageCount=1;
    LinearLayoutManager mLayoutManager;
    int  pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Receives every page's items via addAll; the scroll listener briefly appends a null entry and
     * removes the last entry before the next page is requested.
     */
    private List<PartnersItem> partnersItemsResponse;
    /**
     * False from the moment the scroll listener schedules a page until that page's response or
     * error arrives, so repeated scroll events do not queue duplicate requests.
     */
    private boolean isListLoaded;
    /**
     * Page size sent with every partnersList request.
     */
    private final   static  int PERPAGE_COUNT = 10;


    private ArrayAdapter<String> categoryAdapter;
    @Inject
    PartnersManager partnersManager;
    /**
     * True for a fresh load: it shows the full-screen progress and disables swipe refresh, and
     * while true the scroll listener requests no further pages; terminate callbacks set it back to
     * false.
     */
    private boolean isFirstTimeLoading;
    private Double longitude;
    private int sortType;
    /**
     * Chained assignment: longitude is set to 0.0 and that value is stored in latitude, so both
     * start at 0.0 and are sent as the string "0.0".
     */
    private Double latitude = longitude = 0.0;
    /**
     * Sent as-is to partnersList; after a pick it holds the text of the chosen category entry.
     */
    private String categoryType = "ALL";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Injection must come first, because the listeners and loads below use partnersManager and
        // mErrorHandler.
        Components.partners(getActivity()).inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partners, container, false);

        binding.setHandler(this);

        // Opens the drop-down on the first press and consumes it, so a single touch shows the
        // choices.
        binding.categorySpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.categorySpinner.showDropDown();
                return true;
            }
            return false;
        });

        binding.sortSpinner.setOnTouchListener((v, event) -> {
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    binding.sortSpinner.showDropDown();
                    return true;
                }

                return false;
            }
        );

        // onCreateView can run again on the same fragment instance, so these lines reset state
        // left from an earlier view.
        isFirstTimeLoading = true;
        partnersItemsResponse = new ArrayList<>();
        categoryType = "ALL";
        binding.categorySpinner.clearListSelection();
        binding.sortSpinner.clearListSelection();
        binding.searchEditView.setText("");
        // -1 is used while no count is known; loads later set 0 or the adapter's item count.
        binding.setPartnersCount(-1);
        pageCount=1;

        binding.partnersList.setHasFixedSize(true);
        // The adapter must exist before clearAdapterPrefs below, which empties it.
        partnersAdapter = new PartnersListAdapter(new LinkedList<>(), getActivity());
        binding.partnersList.setAdapter(partnersAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        binding.partnersList.setLayoutManager(mLayoutManager);
        clearAdapterPrefs();

        // Set padding on list view
        View bottomBar = getActivity().findViewById(R.id.bottomBar);
        // Pads the bottom of the list by the bottom bar's measured height, read once after the
        // next layout pass, when that height is known.
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, () -> {
            int height = bottomBar.getMeasuredHeight();
            View navListView = binding.partnersList;
            ViewCompat.setPaddingRelative(navListView, ViewCompat.getPaddingStart(navListView),
                    navListView.getPaddingTop(), ViewCompat.getPaddingEnd(navListView),
                    height);
        }));
        binding.partnersSwipeRefreshLayout.setColorSchemeResources(R.color.magna_background, R.color.secondary_text_color,
                R.color.button_right);
        // Pull-to-refresh goes through loadPartnersList, which restarts at page one or fetches
        // categories first if none are loaded.
        binding.partnersSwipeRefreshLayout.setOnRefreshListener(() -> loadPartnersList());

        ArrayAdapter<String> sortListAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item,
                getResources().getStringArray(R.array.sort_list_array));
        binding.sortSpinner.setAdapter(sortListAdapter);

         // Uses the displayed text of the picked entry as the category and restarts paging from
         // page one.
         binding.categorySpinner.setOnItemClickListener((parent, view, position, id) -> {
               categoryType = binding.categorySpinner.getText().toString();
               clearAdapterPrefs();
               pageCount = 1;
               isFirstTimeLoading = true;
             loadData();
        });

       // Maps position 0 to sort type 1 and position 1 to sort type 2, then reloads from page one.
       binding.sortSpinner.setOnItemClickListener((parent, view, position, id) -> {
                     clearAdapterPrefs();
                     pageCount = 1;
                     isFirstTimeLoading = true;
                     switch (position) {
                           case 0:
                             sortType = 1;
                             loadData();
                             break;
                          case 1:
                             sortType = 2;
                             loadData();
                            break;
                    }
        });

        binding.searchEditView.addTextChangedListener(new TextWatcher() {

            // Filters only the items already in the adapter; the server-side search with this text
            // happens when performSearch runs loadData.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter the list by the entered text
                if (!TextUtils.isEmpty(s)) {
                    partnersAdapter.filterBasedOnSearch(s.toString());
                } else {
                    partnersAdapter.showAllItems();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // perform the search
        binding.searchEditView.setOnTouchListener((v, event) -> {
              // The event first goes to the field's own onTouchEvent so cursor placement and the
              // keyboard still work; then a release whose raw x lies within the right drawable's
              // width of the field's right edge runs the search, e.g. right 1000 and drawable
              // width 60 means x ≥ 940 searches.
              binding.searchEditView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
              binding.searchEditView.onTouchEvent(event);
              if ((event.getAction() == MotionEvent.ACTION_UP)
                       && (event.getRawX() >= (binding.searchEditView.getRight() - binding.searchEditView
                            .getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))) {

                     UiUtils.hideKeyboard(getActivity());
                     performSearch();

                     return true;
              }

                     return false;

              }
         );


        binding.searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // The event is null when the action did not come from an Enter key, so it
                    // searches without checking actionId.
                    if (event == null) {
                        UiUtils.hideKeyboard(getActivity());
                        performSearch();
                        return true;
                    }

                    // && binds tighter than ||, so Enter counts only on key down, while Done or
                    // Search count for any event.
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Hide keyboard
                        UiUtils.hideKeyboard(getActivity());
                        // perform search
                        performSearch();
                        return true;
                    }
                } catch (Exception e) {
                    // Any exception is printed and the action is reported as unhandled.
                    e.printStackTrace();
                }

                return false;
            }
        });


        this.binding.partnersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can request more pages.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                    if (!isFirstTimeLoading) {
                        // True when the last visible row is the last adapter item; e.g. 10 items,
                        // first visible 6, 4 visible: 6 + 4 ≥ 10 triggers.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                if (pageCount < totalNoOfPages) {
                                    if (isListLoaded) {
                                        // Cleared at once so further scroll callbacks during the
                                        // 2-second delay do not schedule another page.
                                        isListLoaded = false;
                                        partnersItemsResponse.add(null);
                                        final Handler handler1 = new Handler();
                                        // After 2000 ms removes the appended entry, advances to
                                        // the next page and fetches it; e.g. page 1 of 3 becomes
                                        // 2.
                                        handler1.postDelayed(() -> {
                                            partnersItemsResponse.remove(partnersItemsResponse.size() - 1);
                                            pageCount++;
                                            loadData();
                                        }, 2000);
                                    }
                                } else {
                                    // On the last page, tells the adapter that pageCount has
                                    // reached the total.
                                    partnersAdapter.setPageCount(pageCount, totalNoOfPages);
                                }

                        }
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Deletes every entry in the "locations_view" preferences file synchronously with commit and
     * empties the adapter; runs before each load that restarts at page one, and needs an attached
     * activity and an existing adapter.
     */
    private void clearAdapterPrefs() {
        prefs = getActivity().getSharedPreferences(LOCATIONS_VIEW, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
        partnersAdapter.clear();
        partnersAdapter.notifyDataSetChanged();
    }


    private void performSearch() {
        // The query itself is read from the field by loadData; isSearch lets onBackPressed undo
        // the search.
        loadPartnersList();
        isSearch = true;
    }



    /**
     * Builds a non-cancelable dialog kept in alert; Cancel dismisses it, and the positive button
     * opens the system location settings.
     */
    private void showGPSDisabledAlertToUser() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder
                .setMessage(
                        "GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog,
                            int id) {
                        if(alert!=null){
                            alert.dismiss();}
                    }
                })
                .setPositiveButton(R.string.enable_gps,
                        (dialog, id) -> {
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        });
        alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Newest first: the comparator compares the second item's date to the first's, reversing
     * natural order. Sorts the adapter's list in place.
     */
    private void sortBasedOnCreateDate() {
        Collections.sort(partnersAdapter.getItems(), (item, nextObj) -> {
            Date date = DateUtils.convertStringToDate(item.createDate());
             return DateUtils.convertStringToDate(nextObj.createDate()).compareTo(date);
        });
        partnersAdapter.notifyDataSetChanged();
    }

    private void sortAscendingOrder() {
        // Sort alphabetically
        Collections.sort(partnersAdapter.getItems(), (item, nextObj) -> item.merchantName().compareToIgnoreCase(nextObj.merchantName()));
        partnersAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches categories and, once they arrive, loads page one of partners.
     */
    private void loadCategoryList() {

        if (isFirstTimeLoading) {
            binding.partnersSwipeRefreshLayout.setEnabled(false);
            binding.partnersSwipeRefreshLayout.setRefreshing(false);
            binding.setNetworkProgress(true);
            binding.setPartnersCount(-1);
        }


        // On completion, RxJava runs doOnTerminate, then doOnCompleted, then the subscriber's
        // onCompleted. So doOnTerminate clears isFirstTimeLoading first, doOnCompleted then takes
        // its else branch, and onCompleted sets the flag back to true so loadData runs as a fresh
        // load.
        partnersManager.categoryList().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (isFirstTimeLoading) {
                        binding.setNetworkProgress(false);
                        binding.partnersSwipeRefreshLayout.setEnabled(true);
                        isFirstTimeLoading = false;
                        binding.setPartnersCount(-1);
                        // onNext has already set the category adapter, so an empty category list
                        // shows a partners count of 0 instead of -1.
                        if(categoryAdapter != null && categoryAdapter.getCount() == 0) {
                            binding.setPartnersCount(0);
                        }
                    } else {
                        binding.setPartnersCount(0);
                        binding.partnersSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .doOnCompleted(() -> {
                    if (isFirstTimeLoading) {
                        binding.setNetworkProgress(false);
                        binding.partnersSwipeRefreshLayout.setEnabled(true);
                        isFirstTimeLoading = false;
                    } else {
                        binding.partnersSwipeRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(categories -> {
                    if(categories!=null) {
                        // A new category list replaces the spinner's adapter and resets the
                        // partner list to page one.
                        categoryAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, categories);
                        binding.categorySpinner.setAdapter(categoryAdapter);
                        clearAdapterPrefs();
                        pageCount = 1;
                    }
                }, e -> mErrorHandler.call(e), () -> {
                    // loadData runs only if a category list has been received, now or earlier.
                    if (categoryAdapter != null) {
                        isFirstTimeLoading = true;
                        loadData();
                    }
                });

    }



    /**
     * Requests page pageCount with the current category, sort, coordinates and search text, and
     * appends the results to the adapter.
     */
    private void loadData() {
        if (pageCount == 1) {
            // Starting at page one zeroes the total, so the empty-result and terminate logic below
            // treat the load as having no items yet.
            totalNoOfPages = 0;
        }
        if (isFirstTimeLoading) {
            binding.partnersSwipeRefreshLayout.setEnabled(false);
            binding.partnersSwipeRefreshLayout.setRefreshing(false);
            binding.setNetworkProgress(true);
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
        String filterString = binding.searchEditView.getText().toString();

            partnersManager.partnersList(pageCount,PERPAGE_COUNT,categoryType, sortType,String.valueOf(longitude),String.valueOf(latitude), filterString)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        if (isFirstTimeLoading) {
                            binding.setNetworkProgress(false);
                            binding.partnersSwipeRefreshLayout.setEnabled(true);
                            isFirstTimeLoading = false;
                        } else {
                            binding.partnersSwipeRefreshLayout.setRefreshing(false);
                        }
                        // Runs after onNext on completion, or on error; if no items arrived in
                        // this load, the count shown becomes 0.
                        if (totalNoOfPages == 0) {
                            binding.setPartnersCount(0);
                        }
                    })
                    .subscribe(response -> {
                        binding.partnersSwipeRefreshLayout.setRefreshing(false);
                        binding.setNetworkProgress(false);
                        // response.first holds this page's items.
                        partnersItemsResponse.addAll(response.first);
                        isListLoaded = true;
                        if (response.first.size() > 0) {
                            // The page total comes from the first item, so every non-empty page
                            // updates it.
                            totalNoOfPages = response.first.get(0).totalNoOfPages();
                            partnersAdapter.addAll(response.first);
                            partnersAdapter.setPageCount(pageCount, totalNoOfPages);
                            binding.setPartnersCount(partnersAdapter.getItemCount());
                        } else {
                            // An empty page clears the list only if no page of this load has
                            // returned items. An empty later page keeps what is shown.
                            if (totalNoOfPages == 0) {
                                clearAdapterPrefs();
                                binding.setPartnersCount(response.first.size());
                            }
                        }
                    }, e -> {
                        // Re-enables paging and steps pageCount back, so the next scroll to the
                        // end asks for the same page; e.g. page 3 fails, pageCount returns to 2,
                        // and the next trigger requests 3 again. Page 1 is never decremented.
                        isListLoaded = true;
                        if (pageCount > 1) {
                            pageCount--;
                        }
                        mErrorHandler.call(e);
                    });


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
     }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only while a search is active; clearing the text makes the
        // TextWatcher show all items, then the list reloads without the query.
        if (isSearch) {
            binding.searchEditView.setText("");
            isSearch = false;
           loadPartnersList();
            return true;
        }
        return false;
    }

    private void loadPartnersList() {
        // With categories loaded, restarts partners at page one; otherwise fetches categories, and
        // their completion loads the partners.
        if(categoryAdapter != null && categoryAdapter.getCount() > 0) {
           if (partnersAdapter != null) {
               clearAdapterPrefs();
           }
           pageCount = 1;
           binding.partnersSwipeRefreshLayout.setEnabled(true);
           isFirstTimeLoading = true;
           loadData();
        } else {
           loadCategoryList();
        }
    }

    @Override
    public void fragmentBecameVisible() {
          // Each time the fragment becomes visible, categories are fetched again, which restarts
          // partner loading from page one.
          loadCategoryList();

    }


}
