package com.app.android.magna.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityContestApplyWebViewBinding;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.util.TextUtil;

public class ContestApplyWebViewActivity extends CalligraphyRxAppCompatActivity {

  private static final String TAG = "apply";
  ActivityContestApplyWebViewBinding binding;
  private ProgressDialog progressBar;
  private String url;

  public static Intent intentFor(Context context, String url) {
    Intent intent = new Intent(context, ContestApplyWebViewActivity.class);
    // The key "url" must match the one read in onCreate, or the page stays blank.
    intent.putExtra("url", url);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_contest_apply_web_view);
    binding.setHandler(this);
    setSupportActionBar(binding.actionBar.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // Copies the action bar title into the toolbar's own text view, then clears the built-in
      // title so it is not drawn twice.
      CharSequence title = actionBar.getTitle();
      binding.actionBar.toolbarTitle.setText(title);
      actionBar.setTitle(null);
    }
    binding.webview.setWebChromeClient(new WebChromeClientDemo());
    url = getIntent().getStringExtra("url");
    binding.webview.getSettings().setJavaScriptEnabled(true);
    binding.webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
    // The builder is final so the anonymous client below can reuse it; each error sets its title,
    // message and button again before showing it.
    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

    // The dialog appears before any load starts; being cancelable, the user can dismiss it if no
    // callback ever does.
    progressBar = ProgressDialog.show(this, "", "Loading...");
    progressBar.setProgress(20);
    progressBar.setCancelable(true);

    binding.webview.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(TAG, "Processing webview url click...");
        // Returning true means the WebView never navigates by itself: http and https links are
        // loaded here, and any other scheme, such as mailto:, does nothing.
        if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")))
          view.loadUrl(url);
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        Log.i(TAG, "Finished loading URL: " + url);
        if (progressBar.isShowing()) progressBar.dismiss();
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.e(TAG, "Error: " + description);
        // The isShowing check keeps a second dismiss from running when onProgressChanged has
        // already closed the dialog.
        if (progressBar.isShowing()) progressBar.dismiss();
        alertDialog.setTitle("Error");
        alertDialog.setMessage(description);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface arg0, int arg1) {
          }
        });
        // The alert is skipped while the activity is finishing, since its window may already be
        // going away.
        if (!isFinishing()) {
          alertDialog.show();
        }
      }
    });

    // Same scheme rule as for link taps; an empty or other address loads nothing.
    if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")))
      binding.webview.loadUrl(url);

  }

  @Override
  public void onBackPressed() {
    // Steps back one page while the WebView has history, so only Back on the first page leaves the
    // screen.
    if(binding.webview.canGoBack())
      binding.webview.goBack();
    else
      super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up calls the superclass back handling directly, skipping this class's history check, so it
      // leaves the screen even mid-history.
      super.onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  private class WebChromeClientDemo extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      // Each progress update shows the dialog again and then dismisses it once progress reaches
      // 20. So it stays up only for updates below 20: at 10 it is shown, and at 35 it is shown and
      // closed at once.
      if (!isFinishing()) {
        progressBar.show();
      }
      if (newProgress >= 20) progressBar.dismiss();
      super.onProgressChanged(view, newProgress);
    }
  }
}
