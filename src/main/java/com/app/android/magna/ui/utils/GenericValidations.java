/*
 * Static form helpers: an email pattern check, a password length check, and moving focus to a view
 * while forcing the soft keyboard visible.
 */
package com.app.android.magna.ui.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;

public class GenericValidations {

    /**
     * Validating email
     */
    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String pass) {
        // Requires at least six characters; null or empty fails without throwing.
        return !TextUtils.isEmpty(pass) && pass.length() > 5;
    }

    public static void requestFocus(View view, Activity activity) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
