/*
 * Performs the transaction-related network calls: paged transaction history, redemptions,
 * donations, top-ups, the charity list, and reward or partner details looked up by a tracking
 * number. Every method follows the same pipeline. It waits for an Account from the supplied
 * observable, reads its access token and the base class's device id, calls TransactionApi, and
 * passes the response through checkPreCondition. redeem, donate and digicelTopUp hand the raw
 * response straight back, while the listing calls convert raw arrays into TransactionItem,
 * RewardsItem or PartnersItem models.
 */
package com.app.android.magna.net.service.transactions;

import androidx.core.util.Pair;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.api.PartnersApi;
import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.net.api.TransactionApi;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.model.RewardsItem;
import com.app.android.magna.ui.model.StoreLocation;
import com.app.android.magna.ui.model.TransactionItem;
import com.app.android.util.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

import rx.Observable;

public class NetworkTransactionService extends BaseNetworkService implements TransactionService {

    /**
     * Single TransactionApi proxy built in the constructor and used by every method.
     */
    private final TransactionApi api;

    public NetworkTransactionService(Retrofit retrofit, DeviceManager deviceManager) {
        super(deviceManager);
        api = retrofit.create(TransactionApi.class);
    }

    @Override
    public Observable<Map<Integer, List<TransactionItem>>> list(int pageNumber, Observable<Account> userPreferences) {
        // flatMap sends one request per emitted Account; the page number is captured from the
        // call, so a re-emitted account refetches the same page.
        return userPreferences.flatMap(userPrefs -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = userPrefs.accessToken();
            return api.list(pageNumber, deviceId, accessToken, "com.app.android.magna", "2.4.1");
        })
                .compose(checkPreCondition())
                .map(response -> {
                    if (response.data != null) {
                        // transactionMap may be absent; a null map becomes a null entry set, the
                        // loop below is skipped, and an empty map is returned.
                        Set<Map.Entry<Integer, TransactionApi.TransactionsResponse.TransactionsList[]>> transactionListMap = response.data.transactionMap != null ? response.data.transactionMap.entrySet() : null;
                        // Response keys are kept as they are, and each key maps to the converted
                        // items of its array: a key of 3 holding two entries becomes 3 mapped to a
                        // list of two TransactionItems. HashMap does not keep the order in which
                        // the server sent the keys.
                        Map<Integer, List<TransactionItem>> map = new HashMap<>();
                        if (transactionListMap != null) {
                            for (Map.Entry<Integer, TransactionApi.TransactionsResponse.TransactionsList[]> data : transactionListMap) {
                                // Each array value must be non-null, since its length sizes the
                                // list.
                                List<TransactionItem> stringListEntry = new ArrayList<>(data.getValue().length);
                                for (TransactionApi.TransactionsResponse.TransactionsList transactions : data.getValue()) {
                                    stringListEntry.add(TransactionItem.from(transactions));
                                }
                                map.put(data.getKey(), stringListEntry);
                            }
                        }
                        return map;
                    }
                    // A response without data emits null, not an empty map, so subscribers must
                    // check for it.
                    return null;
                });
    }

    @Override
    public Observable<TransactionApi.RedeemResponse> redeem(double amount, String productId, String reference, Observable<Account> userPreferences) {
        return userPreferences.flatMap(preferences -> {
            String accessToken = preferences.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            // amount, productId and reference are not validated here; they go straight to
            // TransactionApi.redeem.
            return api.redeem(amount, productId, reference, accessToken, deviceId);
        }).compose(checkPreCondition());
    }

    @Override
    public Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> rewardDetail(String trackNo, Observable<Account> userPreferences) {
        return userPreferences.flatMap(preferences -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = preferences.accessToken();
            // trackNo selects one inbox item; no app identifier or version string is sent with
            // this request.
            return api.inboxRewardDetail(trackNo, deviceId, accessToken);
        })
                .compose(checkPreCondition())
                .map(response -> {
                    if (response.data != null) {
                        RewardsApi.RewardsListResponse.Rewards[] rewards = response.data.rewards;
                        RewardsApi.RewardsListResponse.Data data = response.data;
                        List<RewardsItem> rewardItems = new ArrayList<>(rewards.length);
                        for (RewardsApi.RewardsListResponse.Rewards reward : rewards) {
                            // As in the rewards list, each item receives the response-wide
                            // equivalentAmount and pointsAvailable.
                            rewardItems.add(RewardsItem.from(reward, data.equivalentAmount, data.pointsAvailable));
                        }
                        return new Pair<>(rewardItems, data);
                    }
                    // Without data, an empty list is paired with null data.
                    return new Pair<>(Collections.emptyList(), null);
                });
    }

    @Override
    public Observable<TransactionApi.DonateResponse> donate(double amount, String charityId, Observable<Account> userPreferences) {
        return userPreferences.flatMap(preferences -> {
            String accessToken = preferences.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            // Returns the raw DonateResponse; any outcome check beyond checkPreCondition is left
            // to the subscriber.
            return api.donate(amount, charityId, accessToken, deviceId);
        }).compose(checkPreCondition());
    }

    @Override
    public Observable<Pair<List<PartnersItem>, TransactionApi.CharityListResponse.Data>> charityDetail(Observable<Account> userPreferences) {
        return userPreferences.flatMap(preferences -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = preferences.accessToken();
            return api.charityList(deviceId, accessToken, "com.app.android.magna", "2.4.1");
        })
                .compose(checkPreCondition())
                .map(response -> {
                    if (response.data != null) {
                        TransactionApi.CharityListResponse.Charity[] charityLists = response.data.charity;
                        TransactionApi.CharityListResponse.Data data = response.data;
                        // Charities reuse the PartnersItem model; data.charity must be non-null
                        // when data is present.
                        List<PartnersItem> charity = new ArrayList<>(charityLists.length);
                        for (TransactionApi.CharityListResponse.Charity charityList : charityLists) {
                            // Charity items get null where partner items get their filtered store
                            // location list, and the page-level totalPages is copied into each
                            // one.
                            charity.add(PartnersItem.from(charityList.merchantId, charityList.merchantName, charityList.categoryId, charityList.categoryType,
                                    charityList.createDate, charityList.expiryDate, charityList.locationValue,
                                    charityList.mainImageUri, charityList.coverImageUri, charityList.termsAndConditions, data.totalPages,
                                    charityList.facebookLink, charityList.instagramLink, charityList.twitterLink, charityList.country, charityList.conversionRate, null, charityList.isRedeem));
                        }
                        return new Pair<>(charity, data);
                    }
                    return new Pair<>(Collections.emptyList(), null);
                });
    }

    @Override
    public Observable<TransactionApi.DigicelTopUpResponse> digicelTopUp(double amount, String targetWallet, String productId, String reference, Observable<Account> userPreferences) {
        return userPreferences.flatMap(preferences -> {
            String accessToken = preferences.accessToken();
            String deviceId = mDeviceManager.getDeviceId();
            // targetWallet, productId and reference are forwarded as given, and the raw
            // DigicelTopUpResponse is returned after checkPreCondition.
            return api.digicelTopUp(amount, targetWallet, productId, reference, accessToken, deviceId);
        }).compose(checkPreCondition());
    }

    @Override
    public Observable<Pair<List<PartnersItem>, PartnersApi.PartnersListResponse.Data>> partnerDetail(String trackNo, Observable<Account> userPreferences) {
        return userPreferences.flatMap(preferences -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = preferences.accessToken();
            // Looks up partner details for one inbox item by trackNo; the mapping below matches
            // NetworkPartnersService.list, including the store-name filter.
            return api.inboxPartnerDetail(trackNo, deviceId, accessToken);
        })
                .compose(checkPreCondition())
                .map(response -> {
                    if (response.data != null) {
                        PartnersApi.PartnersListResponse.Partners[] partners = response.data.partners;
                        PartnersApi.PartnersListResponse.Data data = response.data;
                        List<PartnersItem> partnersItems = new ArrayList<>(partners.length);
                        for (PartnersApi.PartnersListResponse.Partners partner : partners) {
                            List<StoreLocation> storeLocations = new ArrayList<>(partner.locations.length);
                            for (PartnersApi.PartnersListResponse.Locations locations : partner.locations) {
                                // Store names that are empty or equal N/A ignoring case are
                                // skipped, for example "N/A" or "n/a".
                                if (!TextUtil.isEmpty(locations.storeName) && !locations.storeName.equalsIgnoreCase("N/A"))
                                    storeLocations.add(StoreLocation.from(
                                            locations.country, locations.location, locations.storeName));
                            }
                            // totalPages from the response data is copied into every item.
                            partnersItems.add(PartnersItem.from(partner.merchantId, partner.merchantName, partner.categoryId, partner.categoryType,
                                    partner.createDate, partner.expiryDate, partner.locationValue,
                                    partner.mainImageUri, partner.coverImageUri, partner.termsAndConditions, data.totalPages,
                                    partner.facebookLink, partner.instagramLink, partner.twitterLink, partner.country, partner.conversionRate, storeLocations, partner.isRedeem));
                        }
                        return new Pair<>(partnersItems, data);
                    }
                    // Without data, an empty list is paired with null data.
                    return new Pair<>(Collections.emptyList(), null);
                });
    }
}
