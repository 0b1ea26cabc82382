/*
 * Shows a travel web page and reloads it with a freshly requested token each time the fragment is
 * made visible to the user. getTravelToken shows a progress dialog and sends the Firebase instance
 * ID token to TravelsManager. It then passes the returned travel token to startWebview, which
 * configures the WebView and loads the page with the token as a query parameter. The progressBar
 * field is shared by the request callbacks, the WebViewClient and WebChromeClientDemo.
 * onDestroyView also dismisses it if it is still showing.
 */
package com.app.android.magna.ui.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentTravelBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.travels.TravelsManager;
import com.app.android.magna.ui.utils.ViewPagerInterface;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;
import com.app.android.util.TextUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TravelTabFragment extends RxFragment implements ViewPagerInterface {

  private static final String TAG = "payment";
  @Inject TravelsManager mTravelManager;
  FragmentTravelBinding binding;


  @Inject
  @Named("ui-error-handler")
  Action1<Throwable> mErrorHandler;
  /**
   * Dialog of the latest token request; every request replaces it.
   */
  private ProgressDialog progressBar;

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Each time the fragment becomes visible, a new token is requested and the page is loaded
    // again.
    if (isVisibleToUser) {
      getTravelToken();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Dismisses a dialog that is still showing so it does not outlive the view.
    if (progressBar != null && progressBar.isShowing()) {
      progressBar.dismiss();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    Components.travels(getActivity()).inject(this);

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel, container, false);
    binding.setHandler(this);
    binding.webview.getSettings().setSupportZoom(true);
    binding.webview.getSettings().setBuiltInZoomControls(true);

    // Pad the web view so its content is not hidden behind the bottom bar
    View toolbar = getActivity().findViewById(R.id.bottomBar);
    toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(toolbar, () -> {
      int bottomOverscrollHeight = toolbar.getMeasuredHeight();
      WebView view = binding.webview;
      ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), bottomOverscrollHeight);
    }));

    return binding.getRoot();
  }

  private void getTravelToken() {
    // Cancelable, so the user can close the dialog with back while the request or page load
    // continues.
    progressBar = ProgressDialog.show(getActivity(), "", "Loading...");
    progressBar.setProgress(20);
    progressBar.setCancelable(true);
    mTravelManager.getTravelToken(FirebaseInstanceId.getInstance().getToken())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .doOnCompleted(() -> {
          // Completion dismisses the dialog unless the activity is finishing; the page load can
          // show it again through WebChromeClientDemo.
          if (progressBar.isShowing() && !getActivity().isFinishing()) {
            progressBar.dismiss();
          }
        })
        .subscribe(response -> {
          if (response.data != null) {
            // Clears the previous page before the new token URL is loaded.
            binding.webview.loadUrl("about:blank");
          }
          startWebview(response.data.travelToken);
        }, e -> {
          // On failure, the dialog is closed before the shared error handler reports the error.
          if (progressBar.isShowing() && !getActivity().isFinishing()) {
            progressBar.dismiss();
          }
          mErrorHandler.call(e);
        });
  }


  private void startWebview(String travelToken) {
    // Progress callbacks from this client show and dismiss progressBar.
    binding.webview.setWebChromeClient(new WebChromeClientDemo());

    WebSettings webSettings2 = binding.webview.getSettings();
    webSettings2.setDisplayZoomControls(false);

    WebSettings webSettings = binding.webview.getSettings();
    // JavaScript is enabled for the page. The built-in zoom set in onCreateView still works by
    // pinching, while the on-screen zoom controls stay hidden.
    webSettings.setJavaScriptEnabled(true);
    binding.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
    binding.webview.setWebViewClient(new WebViewClient() {


      // Only http and https links load, in this same WebView. A link with any other scheme, such
      // as tel:, is dropped, because true is returned either way.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.i(TAG, "Processing webview url click...");

        if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || (url.startsWith("http://")))) view.loadUrl(url);

        return true;
      }

      @Override public void onPageFinished(WebView view, String url) {

        Log.i(TAG, "Finished loading URL: " + url);

        if (progressBar.isShowing() && !getActivity().isFinishing()) {
          progressBar.dismiss();
        }
      }

      // Unless the activity is finishing, this logs the error, closes the dialog and shows the
      // description in an alert built from the builder created above.
      @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        if (getActivity().isFinishing()) return;

        Log.e(TAG, "Error: " + description);

        if (progressBar.isShowing()) {
          progressBar.dismiss();
        }

        alertDialog.setTitle("Error");
        alertDialog.setMessage(description);
        alertDialog.setPositiveButton("OK", (dialog, which) -> {

        });
        alertDialog.show();
      }
    });
    String travelPageUrl = "https://travel.example/";
    // The token is appended as a query parameter, so a token abc gives the page URL followed by
    // ?token=abc.
    String url = travelPageUrl + "?token=" + travelToken;
    Log.d("TAG", "URL is " + travelPageUrl);
    // Same scheme check as for link clicks.
    if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || (url.startsWith("http://")))) binding.webview.loadUrl(url);
  }


  private class WebChromeClientDemo extends WebChromeClient {

    @Override public void onProgressChanged(WebView view, int progress) {

      // A progress report while the dialog is hidden shows it again, and once progress reaches 20
      // it is dismissed. For example, a report of 10 shows the dialog and a later 35 closes it.
      if (progressBar != null && !progressBar.isShowing()) progressBar.show();

      if (progress >= 20 && !getActivity().isFinishing() && progressBar.isShowing()) {
        progressBar.dismiss();
      }
      super.onProgressChanged(view, progress);
    }
  }

  /**
   * Left empty; loading is driven from setUserVisibleHint.
   */
  @Override public void fragmentBecameVisible() {

  }

}
