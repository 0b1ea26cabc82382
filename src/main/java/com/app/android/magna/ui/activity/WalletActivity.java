/*
 * Screen that only inflates the wallet layout; it has no injected fields, extras or behaviour of
 * its own.
 */
package com.app.android.magna.ui.activity;

import android.os.Bundle;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.calligraphy.CalligraphyRxAppCompatActivity;

public class WalletActivity extends CalligraphyRxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
    }
}
