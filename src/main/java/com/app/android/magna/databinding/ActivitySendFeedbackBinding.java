/*
 * Declares the typed view holder for the send-feedback screen. It keeps final references to the
 * toolbar binding, the feedback text box, the buttons, the dividers and the other widgets, plus
 * two bindable values: a network-busy flag and the SendFeedbackActivity that handles events. The
 * static inflate and bind overloads all lead to inflateInternal or bind with
 * R.layout.activity_send_feedback, using the default binding component when none is given. The
 * setters are abstract and must be supplied by a concrete subclass; the getters only return what
 * was last stored.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.SendFeedbackActivity;

public abstract class ActivitySendFeedbackBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, exposed so callers can reach its views directly.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout feedbackButton;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final TextView letUsKnowTextMember;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView logo;

  /**
   * Marked bindable so layout expressions can depend on it; a subclass reacts to changes through
   * setNetworkProgress.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Object that the layout's event expressions call into; it may be null until setHandler runs.
   */
  @Bindable
  protected SendFeedbackActivity mHandler;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivitySendFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, Button buttonResetPassword, EditText feedback,
      LinearLayout feedbackButton, View horizontalDivider, View horizontalDivider2,
      TextView letUsKnowTextMember, ProgressBar loadingSpinner, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonResetPassword = buttonResetPassword;
    this.feedback = feedback;
    this.feedbackButton = feedbackButton;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.letUsKnowTextMember = letUsKnowTextMember;
    this.loadingSpinner = loadingSpinner;
    this.logo = logo;
  }

  /**
   * Subclasses decide how and when the new value reaches the views.
   */
  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setHandler(SendFeedbackActivity handler);

  public SendFeedbackActivity getHandler() {
    return mHandler;
  }

  /**
   * Resolves the component from DataBindingUtil before delegating to the four-argument overload.
   */
  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so root can supply layout parameters even
    // when the view is not attached.
    return ViewDataBinding.<ActivitySendFeedbackBinding>inflateInternal(inflater, R.layout.activity_send_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendFeedbackBinding>inflateInternal(inflater, R.layout.activity_send_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_send_feedback, using the default component.
   */
  public static ActivitySendFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySendFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_send_feedback, whose binding type is this
    // class.
    return (ActivitySendFeedbackBinding)bind(component, view, R.layout.activity_send_feedback);
  }
}
