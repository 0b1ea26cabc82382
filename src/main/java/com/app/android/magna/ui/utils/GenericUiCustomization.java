package com.app.android.magna.ui.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.app.android.magna.R;

public class GenericUiCustomization {

    /**
     * Paints the status bar of the start and sign-in screens in the app's status bar colour.
     */
    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.status_bar));
    }
}
