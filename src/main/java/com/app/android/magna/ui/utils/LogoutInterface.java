/*
 * Callback that a host implements to carry out logout when asked.
 */
package com.app.android.magna.ui.utils;

public interface LogoutInterface {
    void logout();
}
