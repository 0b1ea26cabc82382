/*
 * Hosts a card-activation web page in a WebView and completes sign-in from credentials sent by an
 * in-app broadcast. onCreate injects dependencies and, if a Firebase token exists, loads the page
 * behind a loading dialog; otherwise it shows a dialog that closes the screen. From onResume until
 * onStop, a receiver passes the broadcast's email and password to AccountManager.login. On success
 * it stores the stay-logged-in flag and restarts the task at HomeActivity. A 401 carrying a server
 * message is shown in a dialog, and every other failure goes to the injected error handler.
 */
package com.app.android.magna.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityActivateMagnaCardBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;
import com.app.android.util.TextUtil;
import com.app.android.util.UiUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.dorderia.Dorderia;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivateMagnaCardActivity extends CalligraphyRxAppCompatActivity {
	/**
	 * Shared by startWebview, both web clients and onDestroy; it is non-null only after
	 * startWebview has run.
	 */
	private ProgressDialog progressBar;
	ActivityActivateMagnaCardBinding binding;
	/**
	 * Null means no receiver is registered; registerReceiver and onStop keep this field in step
	 * with the actual registration.
	 */
	private LoginReceiver myReceiver;
	private static final String TAG = "payment";
	private static final String LOGIN_PREF = "stay_login";
	private static final String STAY_LOGIN = "stay_login_value";


	/**
	 * Concatenated when the instance is constructed, so it embeds the token that existed at that
	 * moment; onCreate reads the token again to decide whether to load it.
	 */
	private String url = "https://loyalty.example/Portal/Loyalty?featureCode=47&token=" + FirebaseInstanceId.getInstance().getToken() + "&osType=android&app=true";;

	@Inject
	AccountManager mAccountManager;

	@Inject
	@Named("ui-error-handler")
	Action1<Throwable> mErrorHandler;

	@Inject
	@Named("http-error-converter")
	Func1<Throwable, Pair<HttpException, JsonObject>> mErrorConverter;


	public static Intent intentFor(final Context context) {
		return new Intent(context, ActivateMagnaCardActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_magna_card);
		binding.setHandler(this);

		// Injection must finish before any login broadcast arrives, since callLogin uses the
		// injected fields.
		Components.account(this).inject(this);

		setSupportActionBar(binding.actionBar.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			// Copies the title into the layout's own title view and clears the bar's title, so it
			// appears only once.
			binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
			actionBar.setTitle(null);

		}
		binding.webview.getSettings().setSupportZoom(true);
		binding.webview.getSettings().setBuiltInZoomControls(true);

		String token = FirebaseInstanceId.getInstance().getToken();
		// A null or empty token means the page cannot be given one, so the activity shows the
		// closing dialog instead of loading.
		if (token != null && token.length() > 0) {
			startWebview();
		}
		else {
			displayDialog();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (null != myReceiver) {
			unregisterReceiver(myReceiver);
			myReceiver = null;
		}
	}

	private void registerReceiver() {
		// onResume can run again after onPause without an onStop in between, so this guard
		// prevents registering a second receiver.
		if (null != myReceiver) {
			return;
		}
		myReceiver = new LoginReceiver();

		IntentFilter intentFilter = new IntentFilter("com.app.android.magna");
		intentFilter.addAction("login_from_activate_page");

		// Not exported, so only broadcasts sent from within this app reach the receiver.
		ContextCompat.registerReceiver(this, myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Dismissing here keeps the dialog from staying attached to a destroyed activity window.
		if (progressBar != null && progressBar.isShowing()) {
			progressBar.dismiss();
		}
	}

	private void displayDialog() {
		new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
				.setMessage(R.string.play_services_not_available)
				.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
					dialogInterface.dismiss();
					// Closing the dialog also ends the activity, because the page cannot be used
					// without a token.
					finish();
				})
				.show();

	}

	private void startWebview() {

		binding.webview.setWebChromeClient(new WebChromeClientDemo());
		final WebSettings settings = binding.webview.getSettings();
		settings.setDisplayZoomControls(false);
		settings.setJavaScriptEnabled(true);


		binding.webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		// The dialog is shown before loading starts; the chrome client and the page callbacks hide
		// it later.
		progressBar = ProgressDialog.show(this, "", "Loading...");
		progressBar.setProgress(20);
		progressBar.setCancelable(true);

		binding.webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				Log.i(TAG, "Processing webview url click...");
				if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")))
					view.loadUrl(url);
				// Always reports the URL as handled, so the WebView never opens it itself: http
				// and https links reload in this same view, and every other scheme is dropped.
				return true;
			}

			public void onPageFinished(final WebView view, final String url) {
				Log.i(TAG, "Finished loading URL: " + url);
				// The isFinishing check avoids touching the dialog while the activity is closing.
				if (progressBar.isShowing() && !isFinishing()) {
					progressBar.dismiss();
				}
			}

			public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
				if (!isFinishing()) {
					Log.e(TAG, "Error: " + description);
					if (progressBar.isShowing()) {
						progressBar.dismiss();
					}
					// The same builder is reused for each error, so every call sets the title,
					// message and button again before showing.
					alertDialog.setTitle("Error");
					alertDialog.setMessage(description);
					alertDialog.setPositiveButton("OK", (dialogInterface, i) -> {


					});
					alertDialog.show();
				}
			}
		});
        Log.d("TAG", "URL is " + url);
		if (!TextUtil.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")))
			binding.webview.loadUrl(url);

	}

	private class WebChromeClientDemo extends WebChromeClient {
		@Override
		public void onProgressChanged(final WebView view, final int newProgress) {
			if(!isFinishing()) {
				// Re-shows the dialog on each progress callback while it is hidden; a report below
				// 20 leaves it showing, while a report of 20 or more shows it and then dismisses
				// it at once.
				if (!progressBar.isShowing()) {
					progressBar.show();
				}
			}
			if (newProgress >= 20 && !isFinishing() && progressBar.isShowing()) {
				progressBar.dismiss();
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public void onBackPressed() {
		// The keyboard is hidden before finishing so it does not stay open over the previous
		// screen.
		UiUtils.hideKeyboard(this);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		int id = item.getItemId();
		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			// The toolbar's up arrow behaves exactly like the back button.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	private class LoginReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(final Context context, final Intent intent) {
			callLogin(intent);
		}
	}

	private void callLogin(Intent intent) {
		// The broadcast must carry extras named emailId and password.
		Bundle b = intent.getExtras();
		String emailId = b.getString("emailId");
		String password = b.getString("password");

		// The login runs on the IO scheduler and its result is delivered on the main thread,
		// because both outcomes touch the UI.
		mAccountManager.login(emailId, password)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(

						this::setResult, throwable -> {
							if ((throwable instanceof HttpException)) {
								final int code = ((HttpException) throwable).code();
								// Only a 401 is examined for a server message; a 500, for example,
								// goes straight to the general handler.
								if (code == 401) {
									Pair<HttpException, JsonObject> exception = mErrorConverter.call(throwable);
									String message = null;

									if (null != exception.first) {
										JsonObject json = exception.second;
										// A 401 body such as {"message": "..."} yields that text,
										// while a 401 without a message field falls through to
										// mErrorHandler.
										if (null != json && json.has("message")) {
											message = json.get("message").getAsString();
										}
									}

									if (null != message && !isFinishing()) {
										new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
												.setMessage(message)
												.setPositiveButton(android.R.string.ok, null)
												.show();
										// Returning here keeps the server's message from also
										// being passed to the general handler.
										return;
									}
								}
							}
							mErrorHandler.call(throwable);
						}
				);
	}

	private void setResult(Account acc) {

		Dorderia.reportAction("Card Activation", null);

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// apply writes the flag asynchronously, and the later screens can read it from the default
		// preferences.
		editor.putBoolean(STAY_LOGIN, true);
		editor.apply();

		final Intent intent = HomeActivity.intentFor(this);
		// Clearing the task removes this activity and everything beneath it, so back from
		// HomeActivity cannot return to activation.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

}
