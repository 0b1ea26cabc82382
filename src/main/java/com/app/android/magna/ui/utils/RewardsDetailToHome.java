/*
 * Lets a rewards detail screen ask home to refresh points or open the wallet.
 */
package com.app.android.magna.ui.utils;

public interface RewardsDetailToHome {
    void setMagnaPoints();
    void showWalletFragment();
}
