/*
 * Shows a points-purchase web page in a WebView for the signed-in account and lets files offered
 * by that page be saved to the public Downloads folder. On every onStart it registers a receiver
 * and loads the account; the account's email is URL-encoded into the page address, together with
 * the Firebase token. A broadcast with the update-profile action closes the screen. On Android M
 * and later, downloads wait for the write-storage permission, requested through one or two
 * dialogs; earlier versions download at once. A loading dialog covers the page until loading
 * reports progress or finishes.
 */
package com.app.android.magna.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityBuyMagnaPointsBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.util.TextUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BuyMagnaPointsActivity extends SessionActivity {
	private static final String TAG = "payment";
	private ProgressDialog progressBar;
	private static final String COUNTRY_TEXT = "country_text";
	private static final String CONVERSION_RATE = "conversion_rate";
	/**
	 * Public so that other code can send this action to close the screen.
	 */
	public static final String UPDATE_PROFILE = "update_profile";
	private static final int REQUEST_PERMISSIONS_WRITE_STORAGE = 1;
	ActivityBuyMagnaPointsBinding binding;
	/**
	 * Only a prefix: startWebViewPayment appends the encoded email and the remaining query
	 * parameters.
	 */
	private String url = "https://loyalty.example/Portal/BuyPointsServlet?ID=1&emailId=";
	private String currencyValue;
	private double currency;
	private MyReceiver myReceiver;
	private String country;
	private double conversionRate;

	@Inject
	@Named("ui-error-handler")
	Action1<Throwable> mErrorHandler;

	@Inject
	public AccountManager manager;

	/**
	 * The country and conversion rate travel as intent extras under the keys declared above.
	 */
	public static Intent intentFor(final Context context, String country, double conversionRate) {
		Intent intent = new Intent(context, BuyMagnaPointsActivity.class);
		intent.putExtra(COUNTRY_TEXT, country);
		intent.putExtra(CONVERSION_RATE, conversionRate);
		return intent;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Components.account(this).inject(this);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_magna_points);

		binding.setHandler(this);

		setSupportActionBar(binding.actionBar.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
			actionBar.setTitle(null);
		}
		binding.webview.getSettings().setSupportZoom(true);
		binding.webview.getSettings().setBuiltInZoomControls(true);

		// Only the country is read back from the intent.
		country = getIntent().getStringExtra(COUNTRY_TEXT);
	}

	@Override
	protected void onStart() {
		super.onStart();

		registerReceiver();

		// Runs on every start, so returning to the screen rebuilds the web setup and reloads the
		// page; bindToLifecycle ends the subscription as the lifecycle moves on.
		manager.getAccount().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(acc -> {
					// The page is built only once the account is available; a failure goes to
					// mErrorHandler and no page is loaded.
					startWebViewPayment(acc.email());
				}, mErrorHandler);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (null != myReceiver) {
			// The field is not cleared, but onStart creates and registers a fresh receiver each
			// time, so start and stop stay paired.
			unregisterReceiver(myReceiver);
		}
	}

	private void registerReceiver() {
		myReceiver = new MyReceiver();

		IntentFilter filter = new IntentFilter("com.app.android.magna");
		filter.addAction(UPDATE_PROFILE);

		// Not exported, so only broadcasts sent from within this app reach the receiver.
		ContextCompat.registerReceiver(this, myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	private void startWebViewPayment(String email) {
		binding.webview.setWebChromeClient(new WebChromeClientDemo());
		final WebSettings settings = binding.webview.getSettings();
		settings.setDisplayZoomControls(false);
		settings.setJavaScriptEnabled(true);


		binding.webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		progressBar = ProgressDialog.show(this, "", "Loading...");
		progressBar.setProgress(20);
		progressBar.setCancelable(true);

		binding.webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				Log.i(TAG, "Processing webview url click...");
				if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")))
					view.loadUrl(url);
				// Always handled here: http and https links reload in this view, and every other
				// scheme is ignored.
				return true;
			}

			public void onPageFinished(final WebView view, final String url) {
				Log.i(TAG, "Finished loading URL: " + url);
				if (progressBar.isShowing()) {
					progressBar.dismiss();
				}
			}

			public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
				Log.e(TAG, "Error: " + description);
				if (progressBar.isShowing()) {
					progressBar.dismiss();
				}
				// The shared builder is reconfigured before each display, so repeated errors each
				// show their own description.
				alertDialog.setTitle("Error");
				alertDialog.setMessage(description);
				alertDialog.setPositiveButton("OK", (dialogInterface, i) -> {
				});
				alertDialog.show();
			}
		});

		binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
			// Before Android M, storage permission is granted at install, so the download can
			// start without asking.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					downloadFile(url, contentDisposition, mimeType);
				} else {
					new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
							.setTitle(R.string.title_storage_read_permission_denied)
							.setMessage(R.string.warn_need_write_file_permission)
							.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
								// When the system says a rationale is due, a second explanation
								// appears before the request; otherwise the request is made at
								// once.
								if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
									new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
											.setMessage(R.string.warn_need_write_file_permission)
											.setPositiveButton(android.R.string.ok, (dialogInterface1, i1) -> {
												dialogInterface1.dismiss();
												ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_WRITE_STORAGE);
											})
											.show();
								} else {
									ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_WRITE_STORAGE);
								}
							})
							.setNegativeButton(android.R.string.no, (dialogInterface, i) -> dialogInterface.dismiss())
							.show();

				}
			} else {
				downloadFile(url, contentDisposition, mimeType);
			}

		});

		if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")))
			binding.webview.loadUrl(url + Uri.encode(email) + "&app=true" + "&token=" + FirebaseInstanceId.getInstance().getToken() + "&osType=android");

	}

	private void downloadFile(final String url, final String contentDisposition, final String mimeType) {
		// The file name is guessed from the URL, Content-Disposition and MIME type, and the file
		// is written to the public Downloads folder.
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		// writing download file name.
		String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
		request.allowScanningByMediaScanner();
		// The notification stays visible while downloading and after the download completes.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
		DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		// enqueue returns immediately; DownloadManager does the download in the background, so the
		// toast only confirms that it was queued.
		dm.enqueue(request);
		Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		int id = item.getItemId();
		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			// Any broadcast that matches the filter closes the screen, without reading its extras.
			finish();
		}
	}

	private class WebChromeClientDemo extends WebChromeClient {
		@Override
		public void onProgressChanged(final WebView view, final int newProgress) {
			if(!isFinishing()){
				// Calls show on every progress report while not finishing, then dismisses once
				// progress reaches 20 or more, so only reports below 20 leave the dialog on
				// screen.
				progressBar.show();
			}
			if (newProgress >= 20) {
				progressBar.dismiss();
			}
			super.onProgressChanged(view, newProgress);
		}
	}
}
