/*
 * Exposes the card and the yes and no buttons of the logout dialog layout, with the logout dialog
 * as its single bindable handler. The inflate overloads build the layout from the logout dialog
 * layout id through inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component use DataBindingUtil's default one.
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
import com.app.android.magna.ui.fragment.MyMagnaFragment;

public abstract class LogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * Dialog returned by getHandler; the subclass routes both button clicks to it.
   */
  @Bindable
  protected MyMagnaFragment.MagnaLogoutDialog mHandler;

  /**
   * Stores the views as given; the subclass must pass the card first, then no, then yes.
   */
  protected LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewInner, Button no, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInner = cardViewInner;
    this.no = no;
    this.yes = yes;
  }

  /**
   * Abstract, so the subclass handles dirty marking and rebinding after a change.
   */
  public abstract void setHandler(@Nullable MyMagnaFragment.MagnaLogoutDialog handler);

  @Nullable
  public MyMagnaFragment.MagnaLogoutDialog getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only provides layout parameters to the dialog content.
   */
  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The three-argument overload delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which fits content that is handed to a dialog afterwards.
   */
  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, null, false, component);
  }

  /**
   * The view must come from the logout dialog layout, because that layout id selects the cast
   * binding.
   */
  public static LogoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoutDialogBinding)bind(component, view, R.layout.logout_dialog);
  }
}
