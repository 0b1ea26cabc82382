/*
 * Implements TransactionManager by forwarding each request to TransactionService together with the
 * account observable from AccountManager. Apart from redeem, which converts the response into a
 * stored Redeem, results come back exactly as the service returns them.
 */
package com.app.android.magna.manager.transactions;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.net.api.TransactionApi;
import com.app.android.magna.net.service.transactions.TransactionService;
import com.app.android.magna.storage.model.Redeem;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.model.TransactionItem;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class DefaultTransactionManager implements TransactionManager {

    /**
     * Asked for the account on every call, not once at construction.
     */
    private final AccountManager mAccountManager;
    private final TransactionService service;
    private final Context mContext;

    public DefaultTransactionManager(TransactionService service, AccountManager accountManager, Context context) {
        this.service = service;
        mAccountManager = accountManager;
        mContext = context;
    }

    @Override
    public Observable<Map<Integer, List<TransactionItem>>> transactionList(int type) {
        // Passes type through unchanged; the map's integer keys and their grouping come from the
        // service.
        return service.list(type, mAccountManager.getAccount());
    }

    @Override
    public Observable<Redeem> redeem(double points, String outletId, String amount) {
        // Only the response's data part reaches Redeem.from; if data is null, that null is passed
        // to it as is.
        return service.redeem(points, outletId, amount, mAccountManager.getAccount()).map(redeemResponse -> Redeem.from(redeemResponse.data));
    }

    @Override
    public Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> rewardDetail(String id) {
        return service.rewardDetail(id, mAccountManager.getAccount());
    }

    @Override
    public Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> partnerDetail(String id) {
        return service.partnerDetail(id, mAccountManager.getAccount());
    }

    @Override
    public Observable<TransactionApi.DonateResponse> donate(double points, String outletId) {
        // points and outletId go to the service in the order given, followed by the account.
        return service.donate(points, outletId, mAccountManager.getAccount());
    }

    @Override
    public Observable<Pair<List<PartnersItem>, TransactionApi.CharityListResponse.Data>> charityDetail() {
        return service.charityDetail(mAccountManager.getAccount());
    }

    @Override
    public Observable<TransactionApi.DigicelTopUpResponse> digicelTopUp(double amount, String parent_id, String phoneNumber, String cardLast4Digits) {
        // Arguments are forwarded in order with the account appended last, and the response is
        // emitted unchanged.
        return service.digicelTopUp(amount, parent_id, phoneNumber, cardLast4Digits, mAccountManager.getAccount()).map(digicelTopUpResponse -> digicelTopUpResponse);
    }
}
