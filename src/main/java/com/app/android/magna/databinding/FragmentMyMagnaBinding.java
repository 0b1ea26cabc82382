/*
 * Declares the typed binding for the fragment_my_magna layout. It holds public final references to
 * ten views and six @Bindable variables that plain getters read back. Every setter is abstract, so
 * storing a value and refreshing the views fall to a concrete subclass, while the getters only
 * return the protected fields that subclass writes. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default one. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_magna.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.MyMagnaFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyMagnaBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final RecyclerView myMagnaList;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final LinearLayout profileDetails;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView userName;

  /**
   * Bindable state lives in protected fields so the subclass setters can write them directly and
   * the getters below can return them without extra bookkeeping.
   */
  @Bindable
  protected MyMagnaFragment mHandler;

  @Bindable
  protected boolean mNetworkProgress;

  @Bindable
  protected String mPoints;

  @Bindable
  protected boolean mImageLoading;

  @Bindable
  protected boolean mIsRefreshLayout;

  @Bindable
  protected boolean mIsOnePoint;

  /**
   * Receives views that the subclass has already located and cast, and stores them unchanged.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected FragmentMyMagnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout activityMainSwipeRefreshLayout, ProgressBar loadingImage,
      ProgressBar loadingSpinner, Button logoutButton, RecyclerView myMagnaList,
      NestedScrollView nestedScrollview, LinearLayout points, LinearLayout profileDetails,
      CircleImageView profilePic, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.loadingImage = loadingImage;
    this.loadingSpinner = loadingSpinner;
    this.logoutButton = logoutButton;
    this.myMagnaList = myMagnaList;
    this.nestedScrollview = nestedScrollview;
    this.points = points;
    this.profileDetails = profileDetails;
    this.profilePic = profilePic;
    this.userName = userName;
  }

  /**
   * A null handler is accepted; getHandler returns whatever was last stored, which is null before
   * any call.
   */
  public abstract void setHandler(@Nullable MyMagnaFragment Handler);

  @Nullable
  public MyMagnaFragment getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  public abstract void setPoints(@Nullable String Points);

  @Nullable
  public String getPoints() {
    return mPoints;
  }

  public abstract void setImageLoading(boolean ImageLoading);

  public boolean getImageLoading() {
    return mImageLoading;
  }

  public abstract void setIsRefreshLayout(boolean IsRefreshLayout);

  public boolean getIsRefreshLayout() {
    return mIsRefreshLayout;
  }

  public abstract void setIsOnePoint(boolean IsOnePoint);

  public boolean getIsOnePoint() {
    return mIsOnePoint;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
   * true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentMyMagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMagnaBinding>inflateInternal(inflater, R.layout.fragment_my_magna, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentMyMagnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMagnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMagnaBinding>inflateInternal(inflater, R.layout.fragment_my_magna, null, false, component);
  }

  /**
   * Expects a view tree already inflated from fragment_my_magna, since the overload below binds it
   * against that layout id.
   */
  public static FragmentMyMagnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMagnaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyMagnaBinding)bind(component, view, R.layout.fragment_my_magna);
  }
}
