/*
 * Declares the typed binding for the FAQs layout. It exposes the included toolbar binding, the FAQ
 * RecyclerView and a loading ProgressBar, and holds two bindable variables, networkProgress and
 * the handler activity. Static inflate and bind methods create or attach the binding: the
 * overloads without a component use DataBindingUtil's default component, and all of them resolve
 * against the activity_faqs layout resource. The setters are abstract, so the concrete subclass
 * decides whether a change updates the views.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.FAQsActivity;

public abstract class ActivityFaqsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  /**
   * Exposed so callers can attach an adapter and a layout manager for the FAQ entries.
   */
  @NonNull
  public final RecyclerView faqRecyclerview;

  /**
   * The spinner that the networkProgress variable applies to.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Read through getNetworkProgress; it is written only by the subclass's setter.
   */
  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected FAQsActivity mHandler;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, RecyclerView faqRecyclerview, ProgressBar loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.faqRecyclerview = faqRecyclerview;
    this.loadingSpinner = loadingSpinner;
  }

  /**
   * Abstract, so whether the spinner changes depends on the concrete subclass.
   */
  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setHandler(@Nullable FAQsActivity handler);

  @Nullable
  public FAQsActivity getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_faqs and returns the binding created for its root view.
    return ViewDataBinding.<ActivityFaqsBinding>inflateInternal(inflater, R.layout.activity_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityFaqsBinding>inflateInternal(inflater, R.layout.activity_faqs, null, false, component);
  }

  public static ActivityFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_faqs; a view from another layout gives another
    // binding type and the cast fails.
    return (ActivityFaqsBinding)bind(component, view, R.layout.activity_faqs);
  }
}
