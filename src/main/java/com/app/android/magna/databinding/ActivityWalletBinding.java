/*
 * Gives typed access to the wallet layout, whose root RelativeLayout is also exposed as
 * activityWallet. inflate builds the layout and passes the root to bind, which casts and wraps it;
 * nothing is observed or rebound later.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.android.magna.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityWallet;

  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWallet) {
    this.rootView = rootView;
    this.activityWallet = activityWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave getRoot returning null, so null is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is activityWallet, so both fields refer to the same object; a root that is
    // not a RelativeLayout throws ClassCastException.
    RelativeLayout activityWallet = (RelativeLayout) rootView;

    return new ActivityWalletBinding((RelativeLayout) rootView, activityWallet);
  }
}
