/*
 * Plain view binding for the splash screen layout, whose root is a RelativeLayout that both fields
 * point to. inflate never attaches during inflation; when asked, it adds the root to the parent
 * itself. It then hands the view to bind, which checks for null and casts.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySplashScreen;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplashScreen) {
    this.rootView = rootView;
    this.activitySplashScreen = activitySplashScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView below does it
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and activitySplashScreen are the same view, and a root that is not a RelativeLayout
    // throws ClassCastException.
    RelativeLayout activitySplashScreen = (RelativeLayout) rootView;

    return new ActivitySplashScreenBinding((RelativeLayout) rootView, activitySplashScreen);
  }
}
