/*
 * Callback fired when a redeem action is triggered.
 */
package com.app.android.magna.ui.utils;

public interface RedeemInterface {
    void onRedeem();
}
