/*
 * Declares the typed binding for the login intro layout. It holds the slider view as a final field
 * and a bindable handler whose setter is left abstract. Its static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_login_intro, using
 * DataBindingUtil's default component when none is passed in.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.daimajia.slider.library.SliderLayout;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.LoginIntroActivity;

/**
 * Binding for R.layout.activity_login_intro: the walkthrough slider and the login button, which
 * calls the handler's onLoginClick.
 */
public abstract class ActivityLoginIntroBinding extends ViewDataBinding {
  /**
   * The only view exposed here, typed as the imported library's SliderLayout; the login button is
   * not kept as a field on this class.
   */
  @NonNull
  public final SliderLayout slider;

  /**
   * Null until a subclass's setHandler stores a value, so getHandler can return null.
   */
  @Bindable
  protected LoginIntroActivity mHandler;

  /**
   * The slider reference is final, so the binding never points at a different slider after
   * construction.
   */
  protected ActivityLoginIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderLayout slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setHandler(@Nullable LoginIntroActivity handler);

  @Nullable
  public LoginIntroActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginIntroBinding>inflateInternal(inflater, R.layout.activity_login_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityLoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginIntroBinding>inflateInternal(inflater, R.layout.activity_login_intro, null, false, component);
  }

  @NonNull
  public static ActivityLoginIntroBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_login_intro.
    return (ActivityLoginIntroBinding)bind(component, view, R.layout.activity_login_intro);
  }
}
