/*
 * Declares the typed binding for the contest-apply web view layout. It exposes the included
 * toolbar binding and the WebView as final fields and holds two bindable variables,
 * networkProgress and the handler activity. Static inflate and bind methods are the entry points:
 * the overloads without a component use DataBindingUtil's default component. They then call
 * inflateInternal or the base bind with this layout's resource and cast the result to this type.
 * The setters are abstract, so how a change is applied depends on the concrete subclass.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.ContestApplyWebViewActivity;

public abstract class ActivityContestApplyWebViewBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; it has its own variables and pending bindings.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final WebView webview;

  /**
   * Read through getNetworkProgress; it is written only by the subclass's setNetworkProgress.
   */
  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected ContestApplyWebViewActivity mHandler;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityContestApplyWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actionBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.webview = webview;
  }

  /**
   * Abstract, so whether a change triggers a rebind depends on the concrete subclass.
   */
  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setHandler(@Nullable ContestApplyWebViewActivity handler);

  @Nullable
  public ContestApplyWebViewActivity getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityContestApplyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestApplyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityContestApplyWebViewBinding>inflateInternal(inflater, R.layout.activity_contest_apply_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContestApplyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestApplyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityContestApplyWebViewBinding>inflateInternal(inflater, R.layout.activity_contest_apply_web_view, null, false, component);
  }

  public static ActivityContestApplyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestApplyWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_contest_apply_web_view; a view from
    // another layout yields another binding type and the cast fails.
    return (ActivityContestApplyWebViewBinding)bind(component, view, R.layout.activity_contest_apply_web_view);
  }
}
