/*
 * Holds the email field and remove icon of one friend-entry row, and offers factories that produce
 * this binding from a LayoutInflater or from an existing view. Inflate overloads go through
 * inflateInternal with the layout id, while bind overloads look up the binding for a view already
 * inflated from that layout; the overloads without a component use DataBindingUtil's default.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.android.magna.R;

/**
 * Binding for R.layout.layout_add_frnd_item: one extra friend row with its email field and the
 * remove icon. It has no variables.
 */
public abstract class LayoutAddFrndItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText frndEmailEdittext;

  @NonNull
  public final ImageView remove;

  /**
   * _localFieldCount is passed to the base class, which sizes its tracking of observed fields by
   * it; the two views come from the mapped view array.
   */
  protected LayoutAddFrndItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText frndEmailEdittext, ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frndEmailEdittext = frndEmailEdittext;
    this.remove = remove;
  }

  @NonNull
  public static LayoutAddFrndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddFrndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, and a non-null root supplies
    // its layout params either way.
    return ViewDataBinding.<LayoutAddFrndItemBinding>inflateInternal(inflater, R.layout.layout_add_frnd_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddFrndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddFrndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is built detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<LayoutAddFrndItemBinding>inflateInternal(inflater, R.layout.layout_add_frnd_item, null, false, component);
  }

  @NonNull
  public static LayoutAddFrndItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAddFrndItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddFrndItemBinding)bind(component, view, R.layout.layout_add_frnd_item);
  }
}
