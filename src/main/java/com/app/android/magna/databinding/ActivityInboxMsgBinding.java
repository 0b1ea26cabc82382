/*
 * Declares the inbox message binding's toolbar, action button, spinner, message panel and detail
 * text, plus four bindable variables whose setters the implementation provides. The inflate and
 * bind factories resolve R.layout.activity_inbox_msg through ViewDataBinding. When no component is
 * passed, they use DataBindingUtil.getDefaultComponent().
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.InboxMessageFragment;

/**
 * Base binding for activity_inbox_msg (InboxMessageFragment): the included toolbar, the message
 * panel with its detail text and action button, and the loading spinner.
 */
public abstract class ActivityInboxMsgBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView partnerDescText;

  /**
   * Supplies the button's click target through onClickView.
   */
  @Bindable
  protected InboxMessageFragment mHandler;

  /**
   * Read to choose the button's visibility, VISIBLE when true and GONE when false.
   */
  @Bindable
  protected boolean mShown;

  /**
   * Written to the TextView held in binding slot 2.
   */
  @Bindable
  protected String mTitle;

  /**
   * Read to choose the spinner's visibility.
   */
  @Bindable
  protected boolean mNetworkProgress;

  protected ActivityInboxMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, Button buttonView, ProgressBar loadingSpinner, RelativeLayout mainRelativeLayout, TextView partnerDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonView = buttonView;
    this.loadingSpinner = loadingSpinner;
    this.mainRelativeLayout = mainRelativeLayout;
    this.partnerDescText = partnerDescText;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; each setter below
   * follows the same contract.
   */
  public abstract void setHandler(@Nullable InboxMessageFragment Handler);

  @Nullable
  public InboxMessageFragment getHandler() {
    return mHandler;
  }

  public abstract void setShown(boolean Shown);

  public boolean getShown() {
    return mShown;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityInboxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityInboxMsgBinding>inflateInternal(inflater, R.layout.activity_inbox_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<ActivityInboxMsgBinding>inflateInternal(inflater, R.layout.activity_inbox_msg, null, false, component);
  }

  public static ActivityInboxMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInboxMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from activity_inbox_msg.
    return (ActivityInboxMsgBinding)bind(component, view, R.layout.activity_inbox_msg);
  }
}
