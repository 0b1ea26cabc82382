/*
 * Fetches a travel token for an outlet id by handing the request, with the account observable from
 * AccountManager, to TravelsService.
 */
package com.app.android.magna.manager.travels;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.TravelsApi;
import com.app.android.magna.net.service.travels.TravelsService;

import rx.Observable;

public class DefaultTravelsManager implements TravelsManager {
    private final TravelsService travelsService;
    private final AccountManager mAccountManager;
    private final Context mContext;


    public DefaultTravelsManager(TravelsService travelsService,AccountManager accountManager, Context context) {
        this.travelsService = travelsService;
        this.mAccountManager = accountManager;
        this.mContext = context;
    }
    @Override
    public Observable<TravelsApi.TravelResponse> getTravelToken(String id) {
        // The order flips here: the account observable goes first and the id second.
        return travelsService.getTravelToken(mAccountManager.getAccount(),id);
    }
}
