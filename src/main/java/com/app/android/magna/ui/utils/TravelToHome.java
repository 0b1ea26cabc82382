/*
 * Callback asking the home screen to refresh its displayed point balance.
 */
package com.app.android.magna.ui.utils;

public interface TravelToHome {

    void updateMagnapoints();
}
