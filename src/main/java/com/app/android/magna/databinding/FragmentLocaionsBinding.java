/*
 * Declares the binding for layout fragment_locaions. It holds one RecyclerView and six bindable
 * values: the handler, a one-point flag, a points string, network progress, a refresh-layout flag
 * and an image-loading flag. Each value is kept in a protected field with a public getter and an
 * abstract setter. Every inflate and bind overload resolves to fragment_locaions, and the forms
 * without a component argument use the default one.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.LocationsFragment;

public abstract class FragmentLocaionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationsList;

  /**
   * Only the subclass's setters write these fields, so a getter returns null or false until its
   * setter has run.
   */
  @Bindable
  protected LocationsFragment mHandler;

  @Bindable
  protected boolean mIsOnePoint;

  @Bindable
  protected String mPoints;

  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected boolean mIsRefreshLayout;

  @Bindable
  protected boolean mImageLoading;

  /**
   * The subclass calls this with the list it found in the inflated layout; _localFieldCount sets
   * how many observed fields the base class tracks.
   */
  protected FragmentLocaionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationsList = locationsList;
  }

  public abstract void setHandler(@Nullable LocationsFragment Handler);

  @Nullable
  public LocationsFragment getHandler() {
    return mHandler;
  }

  public abstract void setIsOnePoint(boolean IsOnePoint);

  public boolean getIsOnePoint() {
    return mIsOnePoint;
  }

  public abstract void setPoints(@Nullable String Points);

  /**
   * May return null, since setPoints accepts null and nothing sets a default.
   */
  @Nullable
  public String getPoints() {
    return mPoints;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setIsRefreshLayout(boolean IsRefreshLayout);

  public boolean getIsRefreshLayout() {
    return mIsRefreshLayout;
  }

  public abstract void setImageLoading(boolean ImageLoading);

  public boolean getImageLoading() {
    return mImageLoading;
  }

  @NonNull
  public static FragmentLocaionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocaionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates fragment_locaions with no parent and without attaching it.
    return (FragmentLocaionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locaions, null, false, component);
  }

  @NonNull
  public static FragmentLocaionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocaionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // Passes parent through to the inflater; attachToParent decides whether the new view is added
    // to it.
    return (FragmentLocaionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locaions, parent, attachToParent, component);
  }

  public static FragmentLocaionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocaionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_locaions with the given component.
    return (FragmentLocaionsBinding)bind(component, view, com.app.android.magna.R.layout.fragment_locaions);
  }
}
