/*
 * Shows the splash layout, sets the status bar color, and after 1500 ms opens LoginIntroActivity
 * and finishes itself.
 */
package com.app.android.magna.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.app.android.magna.R;
import com.app.android.magna.ui.utils.GenericUiCustomization;

/**
 * Splash screen activity
 */
public class SplashScreenActivity extends AppCompatActivity {

	private final Handler handler = new Handler();

	private final Runnable openIntro = () -> {
		Intent myIntent = new Intent(this, LoginIntroActivity.class);
		this.startActivity(myIntent);

		finish();
	};

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		GenericUiCustomization.setStatusBarColor(this);
		handler.postDelayed(openIntro, 1500);
	}

	@Override protected void onDestroy() {
		// Removing the pending runnable stops the intro from launching after this activity has
		// been destroyed, for example when the user leaves during the delay.
		handler.removeCallbacks(openIntro);
		super.onDestroy();
	}
}
