/*
 * Declares the typed binding for the invite-friends layout. It holds final references to the
 * layout's views, one of which is the nested LayoutToolbarBinding, and two bindable variables: a
 * handler activity and a network-progress flag. The setters for those variables are abstract,
 * while the getters only read the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_invite_friends, using
 * DataBindingUtil's default component when none is passed in.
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
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.InviteFriendsActivity;

/**
 * Binding for R.layout.activity_invite_friends: the default email row, the container the added
 * rows go into, the add, invite and cancel controls and the spinner.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  /**
   * actionBar is a binding object, not a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView addFrnd;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDefault;

  @NonNull
  public final EditText frndEmailEdittextDefault;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ImageView logo;

  /**
   * Stays null, and getHandler returns null, until a subclass's setHandler stores a value.
   */
  @Bindable
  protected InviteFriendsActivity mHandler;

  /**
   * Defaults to false until setNetworkProgress stores a value.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Each view argument is stored unchanged, and the component, root and local field count go
   * straight to ViewDataBinding; every reference is final, so a binding never points at different
   * views later.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, RelativeLayout actionLayout, TextView addFrnd, Button cancel,
      LinearLayout container, LinearLayout containerDefault, EditText frndEmailEdittextDefault,
      RelativeLayout imageLayout, Button inviteButton, ProgressBar loadingSpinner, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionLayout = actionLayout;
    this.addFrnd = addFrnd;
    this.cancel = cancel;
    this.container = container;
    this.containerDefault = containerDefault;
    this.frndEmailEdittextDefault = frndEmailEdittextDefault;
    this.imageLayout = imageLayout;
    this.inviteButton = inviteButton;
    this.loadingSpinner = loadingSpinner;
    this.logo = logo;
  }

  public abstract void setHandler(@Nullable InviteFriendsActivity handler);

  @Nullable
  public InviteFriendsActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a binding for
    // activity_invite_friends only.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_invite_friends.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
