/*
 * Binds the tool_tip_dialog layout to Java, exposing its card, expiry text and "got it" button as
 * fields and holding one handler variable of type LoginActivity.MagnaToolTipDialog. The static
 * inflate and bind methods create or attach a binding for that layout through ViewDataBinding and
 * DataBindingUtil. A subclass supplies setHandler, which is what actually wires the button to the
 * handler.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.LoginActivity;

public abstract class ToolTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final Button gotIt;

  /**
   * Read by getHandler. Only the subclass setter writes it, and that setter also schedules the
   * rebind that attaches the click listener.
   */
  @Bindable
  protected LoginActivity.MagnaToolTipDialog mHandler;

  /**
   * The subclass passes in views it has already found in the inflated tree. The zero it passes as
   * _localFieldCount means no observable fields are tracked.
   */
  protected ToolTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewInner, TextView expiry, Button gotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInner = cardViewInner;
    this.expiry = expiry;
    this.gotIt = gotIt;
  }

  /**
   * Implementations must store the handler and request a rebind. Passing null leaves gotIt with no
   * click listener after the next pass.
   */
  public abstract void setHandler(@Nullable LoginActivity.MagnaToolTipDialog handler);

  @Nullable
  public LoginActivity.MagnaToolTipDialog getHandler() {
    return mHandler;
  }

  /**
   * Per LayoutInflater, attachToRoot true adds the inflated card to root. False only uses root to
   * resolve the card's layout parameters.
   */
  @NonNull
  public static ToolTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolTipDialogBinding>inflateInternal(inflater, R.layout.tool_tip_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the root card are not resolved against
   * any container.
   */
  @NonNull
  public static ToolTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolTipDialogBinding>inflateInternal(inflater, R.layout.tool_tip_dialog, null, false, component);
  }

  /**
   * For a view already inflated from tool_tip_dialog. It returns the binding for that view instead
   * of inflating a new one.
   */
  public static ToolTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolTipDialogBinding)bind(component, view, R.layout.tool_tip_dialog);
  }
}
