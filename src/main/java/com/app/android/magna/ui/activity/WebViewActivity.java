/*
 * Full-screen browser for one URL passed as an intent extra, with pull-to-refresh reloading it.
 * loadURL configures the WebView and loads the stored url. The inner WebViewClient keeps
 * navigation inside the view and drives the refresh spinner from page start and finish. When an
 * error comes before more than one resource has loaded, it blanks the page and shows a retry
 * dialog. Leaving needs two back presses within five seconds.
 */
package com.app.android.magna.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.android.magna.R;
import com.app.android.magna.util.SSLHelper;

import javax.net.ssl.HttpsURLConnection;

public class WebViewActivity extends AppCompatActivity {

	private static final String KEY_URL = "url";
	WebView myWebView;
	SwipeRefreshLayout swipe;
	final Handler handler = new Handler();
	/**
	 * Starts empty and is replaced in onCreate by the extra, which is null if the intent lacks it.
	 */
	String url = "";
	/**
	 * True for five seconds after a first back press; a second press within that window leaves the
	 * activity.
	 */
	boolean backPress;

	public static Intent intentFor(Context context, String url) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra(KEY_URL, url);
		return intent;
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_webview);
		if(getIntent() != null){
			url = getIntent().getStringExtra(KEY_URL);
		}
		swipe = findViewById(R.id.swipeContainer);
		// A pull re-runs the whole setup and reloads the original url, not the page currently
		// shown.
		swipe.setOnRefreshListener(this::loadURL);
		loadURL();
	}

	/**
	 * Each call installs a new MyBrowser, so its resource counter starts again at zero for every
	 * load and refresh.
	 */
	public void loadURL() {
		myWebView = (WebView) findViewById(R.id.webView);
		myWebView.setWebViewClient(new MyBrowser());
		myWebView.getSettings().setLoadsImagesAutomatically(true);
		myWebView.getSettings().setDomStorageEnabled(true);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		myWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		myWebView.loadUrl(url);
	}

	private class MyBrowser extends WebViewClient {

		/**
		 * Counts resources loaded through this client; errors are handled only while the count is
		 * at most one, and later ones are ignored.
		 */
		private int onLoadResourceCount = 0;

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			swipe.setRefreshing(true);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			swipe.setRefreshing(false);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
									   SslError error) {
			try {
				HttpsURLConnection.setDefaultSSLSocketFactory(SSLHelper.getSSLSocketFactory(WebViewActivity.this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The handler parameter here is the SslErrorHandler, not the activity's Handler field;
			// cancelling it stops the load that hit the certificate error.
			handler.cancel();
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
			onLoadResourceCount++;
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			// With a count of 0 or 1 the failure is treated as a failure of the page itself: the
			// view is blanked and the retry dialog shown.
			if (onLoadResourceCount <= 1) {
				// blank the view
				view.loadUrl("about:blank");
				alertMessage();
			}
		}
		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			// HTTP error statuses such as 404 or 500 follow the same rule as the network errors
			// above.
			if (onLoadResourceCount <= 1) {
				// blank the view
				view.loadUrl("about:blank");
				alertMessage();
			}
		}

	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		if (!backPress) {
			backPress = true;
			Toast.makeText(this, "Please click once again to exit",
					Toast.LENGTH_SHORT).show();
			// The Handler was created on the main thread with the activity, so the reset runs
			// there too; 5 * 1000 ms is the five-second window.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					backPress = false;
				}
			}, 5 * 1000);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Non-cancelable, so OK is the only way out; it reloads the url and clears the back flag, so
	 * the next back press shows the hint again.
	 */
	public void alertMessage(){
		new android.app.AlertDialog.Builder(this)
				.setTitle("Alert")
				.setMessage("Server is down please try again later")
				.setCancelable(false)
				.setPositiveButton("OK", (dialog, which) -> {
					loadURL();
					backPress = false;
				})
				.create()
				.show();

	}
}
