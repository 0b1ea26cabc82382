/*
 * Declares the transaction operations the app can ask for: transaction history, redeeming and
 * donating points, reward, partner and charity details, and top-ups, each returned as an
 * Observable.
 */
package com.app.android.magna.manager.transactions;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.net.api.TransactionApi;
import com.app.android.magna.storage.model.Redeem;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.model.TransactionItem;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface TransactionManager {

    /**
     * Returns transactions of the given type grouped under integer keys.
     */
    Observable<Map<Integer, List<TransactionItem>>> transactionList(int type);

    /**
     * Points travel as a double while amount is a string; the result is a Redeem model rather than
     * a raw response.
     */
    Observable<Redeem> redeem(double points, String outletId, String amount);

    /***
     * reward detail
     ***/
    Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> rewardDetail(String id);

    /***
     * partner detail
     ***/
    Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> partnerDetail(String id);

    /***
     * get donate
     ***/
    Observable<TransactionApi.DonateResponse> donate(double points, String outletId);

    /***
     * charity detail
     ***/
    Observable<Pair<List<PartnersItem>, TransactionApi.CharityListResponse.Data>> charityDetail();

    /***
     * Digicel top-up
     ***/
    Observable<TransactionApi.DigicelTopUpResponse> digicelTopUp(double amount, String parent_id, String phoneNumber, String cardLast4Digits);
}
