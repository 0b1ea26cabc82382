/*
 * Callback that passes the wallet badge count from the wallet fragment to home.
 */
package com.app.android.magna.ui.utils;

public interface WalletFragmentToHomeActivity {
    void walletBadgeCount(int i);
}
