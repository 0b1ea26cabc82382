/*
 * Gives typed access to the web view screen, whose root SwipeRefreshLayout doubles as
 * swipeContainer and holds a WebView child. inflate creates the layout and hands the root to bind,
 * which looks up the WebView and fails at once if it is absent.
 */
package com.app.android.magna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.android.magna.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;
    // Searches beneath the root for the webView ID. If a layout lacks that ID, bind throws with
    // the ID's resource name rather than returning a binding with a null field.
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed twice, once as the root and once as swipeContainer.
    return new ActivityWebviewBinding((SwipeRefreshLayout) rootView, swipeContainer, webView);
  }
}
