/*
 * Declares the login layout's typed view references and its bindable handler and progress inputs,
 * plus static entry points for inflating R.layout.activity_login or binding to an existing view.
 * The protected constructor fills fifteen final view fields from arguments in a fixed order, which
 * a subclass must match exactly. The abstract setters come from that subclass, and the getters
 * return the protected fields those setters write.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyMember;

  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final AppCompatCheckBox checkStayLogin;

  @NonNull
  public final RelativeLayout containerStayForgot;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView forgotPassword;

  /**
   * Despite its name this field holds a TextView, so code using it must treat it as text, not an
   * image.
   */
  @NonNull
  public final TextView imageView;

  /**
   * The progress bar that the bindable networkProgress input is declared alongside.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ImageView toolTip;

  /**
   * Written by the subclass's setHandler; null until a handler is set.
   */
  @Bindable
  protected LoginActivity mHandler;

  /**
   * A primitive boolean, so it reads false until setNetworkProgress is called.
   */
  @Bindable
  protected boolean mNetworkProgress;

  /**
   * Arguments are assigned one to one into the final fields, so a caller passing views in the
   * wrong order gets mismatched references rather than an error unless the types differ.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyMember, CardView cardViewInner, AppCompatCheckBox checkStayLogin,
      RelativeLayout containerStayForgot, EditText email, TextInputLayout emailTextInputLayout,
      TextView forgotPassword, TextView imageView, ProgressBar loadingSpinner, Button loginButton,
      LinearLayout loginLayout, ImageView logo, EditText password,
      TextInputLayout passwordTextInputLayout, ImageView toolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyMember = alreadyMember;
    this.cardViewInner = cardViewInner;
    this.checkStayLogin = checkStayLogin;
    this.containerStayForgot = containerStayForgot;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgotPassword = forgotPassword;
    this.imageView = imageView;
    this.loadingSpinner = loadingSpinner;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.toolTip = toolTip;
  }

  /**
   * Abstract: the subclass decides whether storing a handler marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setHandler(@Nullable LoginActivity handler);

  @Nullable
  public LoginActivity getHandler() {
    return mHandler;
  }

  public abstract void setNetworkProgress(boolean networkProgress);

  public boolean getNetworkProgress() {
    return mNetworkProgress;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the no-parent variant, always with activity_login as
    // the layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Treats view as the root of an activity_login layout and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is activity_login, whose binding type is this
    // class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
