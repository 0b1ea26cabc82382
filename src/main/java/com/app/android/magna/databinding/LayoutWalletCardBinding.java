/*
 * Gives typed access to the views of the wallet card layout and carries two bindable variables, a
 * card pager adapter used as handler and a network progress flag. The static inflate methods build
 * the layout through ViewDataBinding's inflateInternal with the wallet card layout id. The bind
 * methods instead wrap a view that was already inflated from that layout. Every overload without a
 * component argument passes DataBindingUtil's default component. The protected constructor fills
 * the view fields once, and a subclass supplies the setters, which decide how a new variable value
 * reaches the views.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.adapter.CardPagerAdapter;

public abstract class LayoutWalletCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView decidedNotRedeem;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView screenShot;

  @NonNull
  public final TextView showDirections;

  @NonNull
  public final TextView walletCode;

  @NonNull
  public final TextView walletDesc;

  @NonNull
  public final LinearLayout walletDetail;

  @NonNull
  public final TextView walletExpiry;

  /**
   * Handler value returned by getHandler; only the subclass setter writes it.
   */
  @Bindable
  protected CardPagerAdapter mHandler;

  /**
   * Progress flag returned by getNetworkProgress; a primitive, so it reads false until set.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Stores each view the subclass already located, plus the count of observable fields the base
   * class should track. The argument order must match the subclass call exactly: swapping two
   * TextView arguments still compiles but points a field at the wrong view.
   */
  protected LayoutWalletCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CardView cardView, TextView country, TextView currency,
      TextView decidedNotRedeem, View horizontalDivider, ProgressBar loadingImage,
      ImageView merchantImage, RelativeLayout relativeLayout, TextView screenShot,
      TextView showDirections, TextView walletCode, TextView walletDesc, LinearLayout walletDetail,
      TextView walletExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardView = cardView;
    this.country = country;
    this.currency = currency;
    this.decidedNotRedeem = decidedNotRedeem;
    this.horizontalDivider = horizontalDivider;
    this.loadingImage = loadingImage;
    this.merchantImage = merchantImage;
    this.relativeLayout = relativeLayout;
    this.screenShot = screenShot;
    this.showDirections = showDirections;
    this.walletCode = walletCode;
    this.walletDesc = walletDesc;
    this.walletDetail = walletDetail;
    this.walletExpiry = walletExpiry;
  }

  /**
   * Abstract, so the subclass decides whether setting the handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable CardPagerAdapter handler);

  @Nullable
  public CardPagerAdapter getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  /**
   * When attachToRoot is true the inflated card is added to root; otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The other overloads with a parent route here, adding the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletCardBinding>inflateInternal(inflater, R.layout.layout_wallet_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters until a container adds it.
   */
  @NonNull
  public static LayoutWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletCardBinding>inflateInternal(inflater, R.layout.layout_wallet_card, null, false, component);
  }

  /**
   * Expects a view inflated from the wallet card layout, because that layout id is what the cast
   * result is looked up by.
   */
  public static LayoutWalletCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletCardBinding)bind(component, view, R.layout.layout_wallet_card);
  }
}
