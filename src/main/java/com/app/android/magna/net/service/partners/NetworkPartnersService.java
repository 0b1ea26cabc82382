/*
 * Fetches partner listings and partner category names from the Retrofit-generated PartnersApi for
 * the signed-in account. Each method waits on the supplied Account observable and builds a request
 * from that account's access token plus the device id read through the base class's
 * mDeviceManager. The response then passes through the base class's checkPreCondition transformer,
 * and the raw result is converted into UI models. A response without data yields an empty result
 * rather than an error.
 */
package com.app.android.magna.net.service.partners;

import androidx.core.util.Pair;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.model.StoreLocation;
import com.app.android.util.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Implementation class for PartnersService, based on the network API.
 */
public class NetworkPartnersService extends BaseNetworkService implements PartnersService {
    /**
     * Retrofit proxy created once in the constructor and shared by both requests.
     */
    private final PartnersApi partnersApi;

    public NetworkPartnersService(Retrofit retrofit, DeviceManager deviceManager) {
        super(deviceManager);
        partnersApi = retrofit.create(PartnersApi.class);
    }

    @Override
    public Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> list(int pageNumber, int pageSize, String categoryId, int type, String country, String uuid, Observable<Account> account, String languageCode) {
        // flatMap issues one request per Account emitted, so an account stream that emits again
        // triggers a fresh fetch with that account's token.
        return account.flatMap(userPrefs -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = userPrefs.accessToken();
            // The last two arguments are a fixed app identifier and client version string sent
            // with every list request.
            return partnersApi.list(pageNumber, pageSize, categoryId, type, country, uuid, languageCode, deviceId, accessToken, "com.app.android.magna", "2.4.1");
        })
                .compose(checkPreCondition())
                .map(response -> {
                    if (response.data != null) {
                        PartnersApi.PartnersListResponse.Partners[] partners = response.data.partners;
                        PartnersApi.PartnersListResponse.Data data = response.data;
                        // When data is present, partners and each partner's locations must be
                        // non-null because their lengths are read directly; a null would throw
                        // inside map and reach the subscriber as onError.
                        List<PartnersItem> partnersItems = new ArrayList<>(partners.length);
                        for (PartnersApi.PartnersListResponse.Partners partner : partners) {
                            List<StoreLocation> storeLocations = new ArrayList<>(partner.locations.length);
                            for (PartnersApi.PartnersListResponse.Locations locations : partner.locations) {
                                // Skips locations whose store name TextUtil reports empty or that
                                // equals N/A in any case, so "N/A" or "n/a" never becomes a
                                // StoreLocation; a partner whose locations are all skipped still
                                // appears, with an empty list.
                                if (!TextUtil.isEmpty(locations.storeName) && !locations.storeName.equalsIgnoreCase("N/A"))
                                    storeLocations.add(StoreLocation.from(locations.country, locations.location, locations.storeName));
                            }
                            // The page-level totalPages is copied into every item, so each
                            // PartnersItem carries the paging total.
                            partnersItems.add(PartnersItem.from(partner.merchantId, partner.merchantName, partner.categoryId, partner.categoryType,
                                    partner.createDate, partner.expiryDate, partner.locationValue,
                                    partner.mainImageUri, partner.coverImageUri, partner.termsAndConditions, data.totalPages,
                                    partner.facebookLink, partner.instagramLink, partner.twitterLink, partner.country, partner.conversionRate, storeLocations, partner.isRedeem));
                        }
                        return new Pair<>(partnersItems, data);
                    }
                    // Callers must expect a null second element whenever the response had no data.
                    return new Pair<>(Collections.emptyList(), null);
                });
    }

    @Override
    public Observable<String[]> categoryList(Observable<Account> account) {
        return account.flatMap(userPrefs -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = userPrefs.accessToken();
            return partnersApi.categoryList(deviceId, accessToken, "com.app.android.magna", "2.4.1");
        })
                .compose(checkPreCondition())
                .map(response -> {
                    // Without data the stream emits an empty array rather than null.
                    if (response.data != null)
                        return response.data.categoryListItems;
                    return new String[]{};
                });
    }
}
