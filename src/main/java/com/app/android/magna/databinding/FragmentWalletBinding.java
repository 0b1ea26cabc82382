/*
 * Declares the typed view fields and bindable variables that a concrete fragment_wallet binding
 * fills in, plus static factories for getting one. The inflate overloads go to inflateInternal
 * with R.layout.fragment_wallet, either into a parent or detached, while the bind overloads wrap a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, which make the real call. The setters are abstract so the
 * concrete subclass can mark its dirty bits and schedule a rebind on each change; the getters just
 * read the protected fields.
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
import androidx.viewpager.widget.ViewPager;

import com.app.android.magna.R;
import com.app.android.magna.ui.fragment.WalletFragment;

/**
 * Base binding for fragment_wallet: the card pager, its page indicator and the loading spinner,
 * with the handler, card count and progress variables.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final View pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WalletFragment mHandler;

  /**
   * Number of wallet cards; the concrete binding shows the empty-wallet panel only when this is 0
   * and nothing is loading.
   */
  @Bindable
  protected int mWalletCount;

  @Bindable
  protected boolean mNetworkProgress;

  /**
   * The three views arrive already cast from the mapped view array, and _localFieldCount tells the
   * base class how many observable fields this binding watches.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingSpinner, View pageIndicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable WalletFragment Handler);

  @Nullable
  public WalletFragment getHandler() {
    return mHandler;
  }

  public abstract void setWalletCount(int WalletCount);

  public int getWalletCount() {
    return mWalletCount;
  }

  public abstract void setNetworkProgress(boolean NetworkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no layout
    // params from a container until the caller adds it.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
