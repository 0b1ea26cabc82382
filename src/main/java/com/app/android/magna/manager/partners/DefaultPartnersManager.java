/*
 * Forwards partner list and category requests to PartnersService. Each call attaches the current
 * account from AccountManager, so callers never pass it themselves. The returned Observables come
 * straight from the service unchanged.
 */
package com.app.android.magna.manager.partners;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.net.service.partners.PartnersService;
import com.app.android.magna.ui.model.PartnersItem;

import java.util.List;

import rx.Observable;

public class DefaultPartnersManager implements PartnersManager {

    private final Context mContext;

    private final PartnersService partnersService;
    private final AccountManager mAccountManager;

    public DefaultPartnersManager(PartnersService partnersService, AccountManager mAccountManager, Context mContext) {

        this.partnersService = partnersService;
        this.mAccountManager = mAccountManager;
        this.mContext = mContext;
    }

    @Override
    public Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> partnersList(int page,int totalRecords,String keyword, int category,String categoryStr,String shortType, String language) {
        // The account is read when partnersList is called, not when the Observable is subscribed,
        // so a later account change is not reflected in an Observable that already exists.
        return partnersService.list(page,totalRecords,keyword,category,categoryStr,shortType,mAccountManager.getAccount(),language);
    }

    @Override
    public Observable<String[]> categoryList() {
        // The current account is fetched at call time and passed on with no other arguments.
        return partnersService.categoryList(mAccountManager.getAccount());
    }


}
