/*
 * Callback that passes a redeem-points count, as text, to the home activity.
 */
package com.app.android.magna.ui.utils;

public interface MyMagnaToHomeActivity {
    void redeemPointsCount(String count);
}
