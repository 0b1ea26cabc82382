/*
 * Contract for store lookups by point or by bounding box, plus a point lookup that returns
 * ready-made StoreItem models.
 */
package com.app.android.magna.net.service.stores;

import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.Location;
import com.app.android.magna.ui.model.StoreItem;

import java.util.List;

import rx.Observable;

/**
 * Abstraction of service that deals with stores
 */
public interface StoreService {

    Observable<AccountApi.StoreListResponse> getShops(Location latLng, Observable<Account> userPreferences, String searchKey, String languageCode);

    /**
     * Bounding-box variant: topLeft and bottomRight are the corners of the searched area; the
     * network implementation sends a null topLeft as 0, 0.
     */
    Observable<AccountApi.StoreListResponse> getShops(Observable<Account> userPreferences, String searchKey, Location topLeft, Location bottomRight, String languageCode);

    Observable<List<StoreItem>> getShopsDetails(Location latLng, Observable<Account> userPreferences, String searchKey, String languageCode);
}
