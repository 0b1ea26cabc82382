/*
 * Contract for requesting a travel token for the account that a supplied stream emits.
 */
package com.app.android.magna.net.service.travels;

import com.app.android.magna.net.api.TravelsApi;
import com.app.android.magna.storage.model.Account;

import rx.Observable;

public interface TravelsService {
    Observable<TravelsApi.TravelResponse> getTravelToken(Observable<Account> currentAccount, String token);
}
