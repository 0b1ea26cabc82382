/*
 * Declares the view fields and bindable variables of the send-magna-points layout, plus static
 * inflate and bind factories that return the concrete binding. The constructor only stores the
 * views it is given; the subclass decides which inflated view goes into each field. Setters are
 * abstract so the subclass can set dirty bits and schedule rebinding, while the getters just read
 * the protected fields those setters write.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.SendMagnaPointsActivity;

public abstract class ActivitySendMagnaPointsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view, so it has bindings of
   * its own that run with this one.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button cancelSendPoints;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout editPointLayout;

  @NonNull
  public final TextView enterMagnaPoints;

  @NonNull
  public final EditText findFriendsEdittext;

  @NonNull
  public final RelativeLayout findFriendsLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar loadingSpinner2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText magnaPointsEdittext;

  @NonNull
  public final ImageView magnaPoster;

  @NonNull
  public final ImageView magnaPoster2;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final Button sendPointsButton;

  @NonNull
  public final RelativeLayout sendPointsLayout;

  @NonNull
  public final TextView tryAgain;

  /**
   * The bindable variables are written by the subclass setters and read during its binding pass;
   * points and pointstext together produce the send button's text.
   */
  @Bindable
  protected double mPoints;

  @Bindable
  protected String mPointstext;

  @Bindable
  protected SendMagnaPointsActivity mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * _localFieldCount is the number of observed child fields; the subclass passes 1, for the
   * toolbar.
   */
  protected ActivitySendMagnaPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, Button cancel, Button cancelSendPoints, TextView descText,
      LinearLayout editPointLayout, TextView enterMagnaPoints, EditText findFriendsEdittext,
      RelativeLayout findFriendsLayout, ProgressBar loadingSpinner, ProgressBar loadingSpinner2,
      Button loginButton, EditText magnaPointsEdittext, ImageView magnaPoster,
      ImageView magnaPoster2, TextView nameTextView, TextView pointsText, Button sendPointsButton,
      RelativeLayout sendPointsLayout, TextView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cancel = cancel;
    this.cancelSendPoints = cancelSendPoints;
    this.descText = descText;
    this.editPointLayout = editPointLayout;
    this.enterMagnaPoints = enterMagnaPoints;
    this.findFriendsEdittext = findFriendsEdittext;
    this.findFriendsLayout = findFriendsLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingSpinner2 = loadingSpinner2;
    this.loginButton = loginButton;
    this.magnaPointsEdittext = magnaPointsEdittext;
    this.magnaPoster = magnaPoster;
    this.magnaPoster2 = magnaPoster2;
    this.nameTextView = nameTextView;
    this.pointsText = pointsText;
    this.sendPointsButton = sendPointsButton;
    this.sendPointsLayout = sendPointsLayout;
    this.tryAgain = tryAgain;
  }

  /**
   * Implementations store the value and schedule a rebind, so getPoints returns the new value at
   * once, before the views show it.
   */
  public abstract void setPoints(double points);

  public double getPoints() {
    return mPoints;
  }

  public abstract void setPointstext(String pointstext);

  public String getPointstext() {
    return mPointstext;
  }

  public abstract void setHandler(SendMagnaPointsActivity handler);

  public SendMagnaPointsActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters, in the usual LayoutInflater way.
   */
  @NonNull
  public static ActivitySendMagnaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; every inflate path ends in inflateInternal with the
   * activity_send_magna_points layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySendMagnaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMagnaPointsBinding>inflateInternal(inflater, R.layout.activity_send_magna_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMagnaPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMagnaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMagnaPointsBinding>inflateInternal(inflater, R.layout.activity_send_magna_points, null, false, component);
  }

  public static ActivitySendMagnaPointsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMagnaPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_send_magna_points.
    return (ActivitySendMagnaPointsBinding)bind(component, view, R.layout.activity_send_magna_points);
  }
}
