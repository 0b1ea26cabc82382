/*
 * Contract for streaming nearby stores from one load, observing the extra stream that load feeds,
 * and fetching store details as a list.
 */
package com.app.android.magna.manager.stores;

import com.app.android.magna.ui.model.Location;
import com.app.android.magna.ui.model.StoreItem;

import java.util.List;

import rx.Observable;

public interface StoreManager {

    Observable<StoreItem> loadNearbyStores(Location location, String cacheKey, String type);

    Observable<StoreItem> getOtherNearbyStores();

    Observable<List<StoreItem>> getStoreDetails(Location location,String cacheKey,String type);

}
