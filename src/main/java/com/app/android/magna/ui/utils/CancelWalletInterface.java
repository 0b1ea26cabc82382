/*
 * Callback for cancelling the wallet item identified by an integer id.
 */
package com.app.android.magna.ui.utils;

public interface CancelWalletInterface {

    void cancelWallet(int id);
}
