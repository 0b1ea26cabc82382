/*
 * Callback that receives the Redeem result after a partner redemption succeeds.
 */
package com.app.android.magna.ui.utils;

import com.app.android.magna.storage.model.Redeem;

public interface PartnerRedeemInterface {

    void onRedeemSuccess(Redeem redeem);
}
