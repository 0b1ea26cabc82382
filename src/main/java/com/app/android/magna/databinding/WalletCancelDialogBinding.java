/*
 * Binds the wallet_cancel_dialog layout to Java, exposing its card and its yes and no buttons, and
 * holding one handler variable of type CardPagerAdapter.MagnaWalletDialog. The static inflate and
 * bind methods create or attach a binding for that layout through ViewDataBinding. A subclass
 * implements setHandler, which connects both buttons to the handler.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.adapter.CardPagerAdapter;

public abstract class WalletCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * Read by getHandler. It is written only through the subclass setter, which also schedules the
   * rebind that wires yes and no.
   */
  @Bindable
  protected CardPagerAdapter.MagnaWalletDialog mHandler;

  /**
   * The subclass supplies views it has already found. The zero for _localFieldCount means no
   * observable fields are tracked.
   */
  protected WalletCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewInner, Button no, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInner = cardViewInner;
    this.no = no;
    this.yes = yes;
  }

  /**
   * Implementations must store the handler and request a rebind. A null handler removes the click
   * listeners from both buttons on the next pass.
   */
  public abstract void setHandler(@Nullable CardPagerAdapter.MagnaWalletDialog handler);

  @Nullable
  public CardPagerAdapter.MagnaWalletDialog getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot true adds the inflated card to root. False uses root only for layout parameters.
   */
  @NonNull
  public static WalletCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletCancelDialogBinding>inflateInternal(inflater, R.layout.wallet_cancel_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root card's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static WalletCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletCancelDialogBinding>inflateInternal(inflater, R.layout.wallet_cancel_dialog, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from wallet_cancel_dialog.
   */
  public static WalletCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletCancelDialogBinding)bind(component, view, R.layout.wallet_cancel_dialog);
  }
}
