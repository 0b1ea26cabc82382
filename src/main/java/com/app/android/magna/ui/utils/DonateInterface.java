/*
 * Callback that another screen invokes to trigger a donation.
 */
package com.app.android.magna.ui.utils;

public interface DonateInterface {
    void donateNow();
}
