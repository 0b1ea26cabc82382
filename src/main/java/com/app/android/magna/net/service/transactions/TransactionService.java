/*
 * Contract for transaction history, actions that move value (redeem, donate, top-up) and inbox
 * detail lookups, each taking an Account observable that scopes the request to the signed-in user.
 */
package com.app.android.magna.net.service.transactions;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.net.api.TransactionApi;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.model.TransactionItem;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Abstraction of service that deals with transactions.
 */
public interface TransactionService {
    /**
     * Emits one page of transactions grouped under integer keys taken from the server response;
     * the network implementation emits null when the response has no data.
     */
    Observable<Map<Integer, List<TransactionItem>>> list(int pageNumber, Observable<Account> userPreferences);

    /**
     * The network implementation forwards the second and third arguments to TransactionApi as
     * product id and reference, in that order.
     */
    Observable<TransactionApi.RedeemResponse> redeem(double amount, String mobileNumber, String productId, Observable<Account> userPreferences);

    Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> rewardDetail(String trackNo, Observable<Account> userPreferences);

    Observable<TransactionApi.DonateResponse> donate(double amount, String charityId, Observable<Account> userPreferences);

    /**
     * Charity entries come back as PartnersItem models paired with the raw charity list data.
     */
    Observable<Pair<List<PartnersItem>, TransactionApi.CharityListResponse.Data>> charityDetail(Observable<Account> userPreferences);

    Observable<TransactionApi.DigicelTopUpResponse> digicelTopUp(double amount, String targetWallet, String productId, String reference, Observable<Account> userPreferences);

    Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> partnerDetail(String trackNo, Observable<Account> userPreferences);
}
