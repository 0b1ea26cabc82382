/*
 * Declares the typed binding for the days-filter layout. It exposes the included toolbar binding,
 * a date-range TextView and the days RecyclerView, and holds one bindable variable, the handler
 * activity. Static inflate and bind methods create or attach the binding: the overloads without a
 * component fall back to DataBindingUtil's default component, and all of them resolve against the
 * activity_days_filter layout resource. The handler setter is abstract, so how it is applied
 * depends on the concrete subclass.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.DaysFilterActivity;

public abstract class ActivityDaysFilterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  /**
   * Populated from the view found by id, so callers can set its text directly.
   */
  @NonNull
  public final TextView dateRange;

  /**
   * Exposed so callers can attach an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView daysList;

  /**
   * Read through getHandler; it is written only by the subclass's setHandler.
   */
  @Bindable
  protected DaysFilterActivity mHandler;

  /**
   * The final view fields are set once here and never reassigned.
   */
  protected ActivityDaysFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, TextView dateRange, RecyclerView daysList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.dateRange = dateRange;
    this.daysList = daysList;
  }

  public abstract void setHandler(@Nullable DaysFilterActivity handler);

  @Nullable
  public DaysFilterActivity getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDaysFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaysFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_days_filter and returns the binding created for its root view.
    return ViewDataBinding.<ActivityDaysFilterBinding>inflateInternal(inflater, R.layout.activity_days_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaysFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaysFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityDaysFilterBinding>inflateInternal(inflater, R.layout.activity_days_filter, null, false, component);
  }

  public static ActivityDaysFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaysFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_days_filter; a view from another layout gives a
    // different binding type and the cast fails.
    return (ActivityDaysFilterBinding)bind(component, view, R.layout.activity_days_filter);
  }
}
