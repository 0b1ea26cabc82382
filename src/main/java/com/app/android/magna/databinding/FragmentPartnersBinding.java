/*
 * Holds typed references to the views of the fragment_partners layout and four bindable values
 * that the layout's expressions read: a PartnersTabFragment handler, a partner count and two
 * progress flags. Callers get an instance through inflate or bind, which resolve the layout
 * resource and return the concrete subclass. The getters only return what the subclass setters
 * stored.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.PartnersTabFragment;

public abstract class FragmentPartnersBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView categorySpinner;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView partnersList;

  @NonNull
  public final SwipeRefreshLayout partnersSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout partnersViewLayout;

  @NonNull
  public final EditText searchEditView;

  @NonNull
  public final AutoCompleteTextView sortSpinner;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * Changed only through the abstract setHandler, and null until that runs; the getter returns the
   * last stored reference.
   */
  @Bindable
  protected PartnersTabFragment mHandler;

  /**
   * A plain int that stays 0 until setPartnersCount is called; nothing here checks its range.
   */
  @Bindable
  protected int mPartnersCount;

  /**
   * Both progress flags start false and change only through their abstract setters.
   */
  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected boolean mLoadMoreProgress;

  /**
   * Each view argument is stored once in a final field, so the fields keep pointing at the views
   * of the hierarchy passed as _root. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView categorySpinner, ProgressBar loadingSpinner, RecyclerView partnersList,
      SwipeRefreshLayout partnersSwipeRefreshLayout, RelativeLayout partnersViewLayout,
      EditText searchEditView, AutoCompleteTextView sortSpinner, LinearLayout spinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.loadingSpinner = loadingSpinner;
    this.partnersList = partnersList;
    this.partnersSwipeRefreshLayout = partnersSwipeRefreshLayout;
    this.partnersViewLayout = partnersViewLayout;
    this.searchEditView = searchEditView;
    this.sortSpinner = sortSpinner;
    this.spinnerLayout = spinnerLayout;
  }

  public abstract void setHandler(@Nullable PartnersTabFragment handler);

  @Nullable
  public PartnersTabFragment getHandler() {
    return mHandler;
  }

  public abstract void setPartnersCount(int partnersCount);

  public int getPartnersCount() {
    return mPartnersCount;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setLoadMoreProgress(boolean loadMoreProgress);

  public boolean getLoadMoreProgress() {
    return mLoadMoreProgress;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnersBinding>inflateInternal(inflater, R.layout.fragment_partners, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnersBinding>inflateInternal(inflater, R.layout.fragment_partners, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_partners; the cast in the two-argument
   * overload holds only for a view from that layout.
   */
  public static FragmentPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnersBinding)bind(component, view, R.layout.fragment_partners);
  }
}
