/*
 * Declares the typed view references and bindable inputs for the legal screen layout, plus the
 * static entry points that inflate that layout or attach to an existing view. A concrete subclass
 * supplies setHandler and setNetworkProgress, and the getters here just return the protected
 * fields those setters write. Every inflate overload ends in inflateInternal with
 * R.layout.activity_legal, and each bind overload casts the base bind result for that same layout.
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

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.LegalActivity;

public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actionBar;

  @NonNull
  public final TextView legalInfo1;

  @NonNull
  public final TextView legalInfo2;

  @NonNull
  public final TextView legalInfo3;

  @NonNull
  public final TextView legalInfo4;

  /**
   * Read through getHandler and written only by the subclass setter; null until a handler is set.
   */
  @Bindable
  protected LegalActivity mHandler;

  /**
   * A primitive boolean, so it reads false until setNetworkProgress is called.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; ActivityLegalBindingImpl
   * passes 1, for the included toolbar.
   */
  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actionBar, TextView legalInfo1, TextView legalInfo2,
      TextView legalInfo3, TextView legalInfo4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.legalInfo1 = legalInfo1;
    this.legalInfo2 = legalInfo2;
    this.legalInfo3 = legalInfo3;
    this.legalInfo4 = legalInfo4;
  }

  public abstract void setHandler(@Nullable LegalActivity handler);

  @Nullable
  public LegalActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }

  /**
   * Treats view as the root of an activity_legal layout and binds it with the default component.
   */
  public static ActivityLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is activity_legal, whose binding type is this
    // class.
    return (ActivityLegalBinding)bind(component, view, R.layout.activity_legal);
  }
}
