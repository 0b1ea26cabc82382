/*
 * Queries store listings through AccountApi, either around one point or inside a rectangle given
 * by two corners. Both getShops variants return the raw StoreListResponse after checkPreCondition.
 * getShopsDetails issues the same point query as the first variant and converts each shop into a
 * StoreItem. The access token comes from the emitted Account and the device id from the base
 * class.
 */
package com.app.android.magna.net.service.stores;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.Location;
import com.app.android.magna.ui.model.StoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class NetworkStoreService extends BaseNetworkService implements StoreService {

    /**
     * Store endpoints are declared on AccountApi, so this service creates its own AccountApi
     * proxy.
     */
    private final AccountApi api;

    public NetworkStoreService(Retrofit retrofit, DeviceManager deviceManager) {
        super(deviceManager);
        api = retrofit.create(AccountApi.class);
    }

    @Override
    public Observable<AccountApi.StoreListResponse> getShops(Location latLng, Observable<Account> userPreferences, String searchKey, String languageCode) {
        return userPreferences.flatMap(preferences -> {
            String accessToken = preferences.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            // latLng must be non-null; its coordinates are read inside flatMap, so a null fails
            // the stream only when the account emits, not at call time.
            return api.storeList(latLng.latitude(), latLng.longitude(), searchKey, deviceId, accessToken, languageCode);
        }).compose(checkPreCondition());
    }

    @Override
    public Observable<AccountApi.StoreListResponse> getShops(Observable<Account> userPreferences, String searchKey, Location topLeft, Location bottomRight, String languageCode) {
        return userPreferences.flatMap(preferences -> {
            String accessToken = preferences.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            // A null topLeft sends 0 for both its latitude and longitude; bottomRight has no such
            // guard and must be non-null.
            double left = topLeft!=null?topLeft.latitude():0,right = topLeft!=null?topLeft.longitude():0;
            return api.storeList(left, right, bottomRight.latitude(), bottomRight.longitude(), searchKey, accessToken, deviceId, languageCode);
        }).compose(checkPreCondition());
    }

    @Override
    public Observable<List<StoreItem>> getShopsDetails(Location latLng, Observable<Account> userPreferences, String searchKey, String languageCode) {
        return userPreferences.flatMap(preferences -> {
            String accessToken = preferences.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            return api.storeList(latLng.latitude(), latLng.longitude(), searchKey, deviceId, accessToken, languageCode);
        }).compose(checkPreCondition()).map(response -> {
            // Without data the subscriber receives an empty list; with data, shops must be
            // non-null, since its length sizes the list.
            if (response.data != null) {
                AccountApi.StoreListResponse.Shop[] shops = response.data.shops;
                List<StoreItem> storeItems = new ArrayList<>(shops.length);
                for (AccountApi.StoreListResponse.Shop shop : shops) {
                    storeItems.add(StoreItem.from(shop));
                }
                return storeItems;
            }
            return Collections.emptyList();
        });
    }
}
