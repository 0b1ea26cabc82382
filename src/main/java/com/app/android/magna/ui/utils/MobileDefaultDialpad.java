package com.app.android.magna.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.android.magna.R;

public class MobileDefaultDialpad {

    /**
     * Opens the dialler with the customer-care number filled in; the user places the call.
     */
    public static void callDialpad(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + context.getString(R.string.customer_care_number)));
        context.startActivity(intent);
    }
}
