/*
 * Base activity that wraps its base context with ViewPump before attaching it, so views inflated
 * by subclasses pass through ViewPump's inflation interceptors.
 */
package com.app.android.magna.ui.activity.calligraphy;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CalligraphyAppCompatActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

}
