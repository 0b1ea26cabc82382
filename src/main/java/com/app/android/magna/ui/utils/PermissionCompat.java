/*
 * Wraps the permission check so that any RuntimeException it throws is reported as
 * PERMISSION_DENIED, letting callers treat a failed check as a missing permission.
 */
package com.app.android.magna.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionCompat {

    public static int checkSelfPermission(Context context, String permission) {
        int checkResult;
        try {
            checkResult = ContextCompat.checkSelfPermission(context, permission);
        } catch (RuntimeException e) {
            checkResult = PackageManager.PERMISSION_DENIED;
        }
        return checkResult;
    }
}
