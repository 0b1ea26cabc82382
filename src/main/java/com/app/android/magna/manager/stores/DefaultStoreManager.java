/*
 * Loads shops around a location page by page and streams them one at a time, while a second stream
 * replays earlier shops as each new one arrives. A first request by location feeds
 * loadMoreIfNeeded, which sorts each page by distance. When a page is non-empty, it requests the
 * bounding box the response reports, recursing until a page comes back empty. The two subjects are
 * shared state: each loadNearbyStores call replaces them, so getOtherNearbyStores must be called
 * after it to reach the stream that load feeds.
 */
package com.app.android.magna.manager.stores;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.net.service.stores.StoreService;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.Location;
import com.app.android.magna.ui.model.StoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class DefaultStoreManager implements StoreManager {

    private final AccountManager accountManager;
    private final StoreService storeService;

    /**
     * Serialized so pushes from different threads do not overlap; as publish subjects they give
     * subscribers only items sent after they subscribe.
     */
    private Subject<StoreItem, StoreItem> nearbyStream;
    private Subject<StoreItem, StoreItem> otherNearbyStream;

    public DefaultStoreManager(StoreService storeService, AccountManager accountManager) {
        this.storeService = storeService;
        this.accountManager = accountManager;
        nearbyStream = PublishSubject.<StoreItem>create().toSerialized();
        otherNearbyStream = PublishSubject.<StoreItem>create().toSerialized();

    }

    @Override
    public Observable<StoreItem> loadNearbyStores(Location location, String cacheKey, String type) {
        // Shops already emitted by this load, in arrival order; onNextShop replays the list before
        // appending each new shop.
        List<StoreItem> stores = Collections.synchronizedList(new LinkedList<>());
        nearbyStream = PublishSubject.<StoreItem>create().toSerialized();
        otherNearbyStream = PublishSubject.<StoreItem>create().toSerialized();
        return storeService.getShops(location, accountManager.getAccount(), cacheKey, type)
                .flatMap(response -> loadMoreIfNeeded(location, response, cacheKey, type)).flatMap(Observable::from)
                .flatMap(store -> onNextShop(location, stores, store))
                .doOnError(throwable -> {
                    // Both streams complete on error as well as on success. A completed subject
                    // ignores later items, so each load creates fresh streams.
                    nearbyStream.onCompleted();
                    otherNearbyStream.onCompleted();
                }).doOnCompleted(() -> {
                    nearbyStream.onCompleted();
                    otherNearbyStream.onCompleted();
                });
    }

    Observable<List<StoreItem>> loadMoreIfNeeded(Location location,
                                                 AccountApi.StoreListResponse response, String cacheKey, String type) {
        List<StoreItem> stores = convertToShopList(response);
        int expectedTotal = stores.size();
        // Sorted nearest first by distance from the search location; expectedTotal only sizes the
        // sorted list.
        Observable<List<StoreItem>> additionalStores =
                Observable.from(stores).toSortedList(
                        (left, right) -> Double.compare(location.distanceTo(left.location()), location.distanceTo(right.location())), expectedTotal);

        // An empty page ends the recursion; a non-empty one chains a request for the response's
        // min and max bounds, whose result passes through this method again.
        if (expectedTotal > 0) {
            Location minLocation = Location.builder().latitude(response.data.minLatitude).longitude(response.data.minLongitude).build();
            Location maxLocation = Location.builder().latitude(response.data.maxLatitude).longitude(response.data.maxLongitude).build();
            // concatWith keeps this page ahead of every later page in the output.
            return additionalStores.concatWith(
                    loadMoreNearByShops(accountManager.getAccount(), cacheKey, minLocation, maxLocation, location, type));
        }
        return additionalStores;
    }

    Observable<List<StoreItem>> loadMoreNearByShops(Observable<Account> account, String cacheKey,
                                                    Location minLocation, Location maxLocation, Location location, String type) {
        // Each follow-up request asks AccountManager for the account again and feeds its response
        // back into loadMoreIfNeeded.
        return storeService.getShops(account, cacheKey, minLocation, maxLocation, type)
                .flatMap(response -> loadMoreIfNeeded(location, response, cacheKey, type));
    }

    /**
     * Replays every cached shop onto otherNearbyStream, then appends shopBundle and emits it.
     * Example: shops A, B and C arrive in turn; A replays nothing, B replays A, and C replays A
     * and B.
     */
    Observable<StoreItem> onNextShop(Location myLocation, List<StoreItem> cached, StoreItem shopBundle) {
        return Observable.from(cached)
                .doOnNext(otherNearbyStream::onNext)
                .doOnCompleted(() -> cached.add(shopBundle))
                .toList()
                .map(list -> shopBundle);
    }

    @Override
    public Observable<StoreItem> getOtherNearbyStores() {
        // Returns the subject the most recent loadNearbyStores call installed; items from any
        // later load go to a new subject instead.
        return otherNearbyStream;
    }

    @Override
    public Observable<List<StoreItem>> getStoreDetails(Location location, String type, String cacheKey) {
        return storeService.getShopsDetails(location, accountManager.getAccount(),type,cacheKey);
    }

    private List<StoreItem> convertToShopList(AccountApi.StoreListResponse response) {
        // A missing data block or shops array yields an immutable empty list, which
        // loadMoreIfNeeded treats as the last page.
        if (response.data != null && response.data.shops != null) {
            AccountApi.StoreListResponse.Shop[] shops = response.data.shops;
            ArrayList<StoreItem> bundles = new ArrayList<>(shops.length);
            for (AccountApi.StoreListResponse.Shop shop : shops) {
                StoreItem bundle = StoreItem.builder()
                        .name(shop.name)
                        .address(shop.address)
                        .email(shop.emailId)
                        .location(Location.builder().latitude(shop.latitude).longitude(shop.longitude).build())
                        .phone(shop.phone).build();
                bundles.add(bundle);

            }
            return bundles;
        }
        return Collections.emptyList();
    }
}
