/*
 * Loads the rewards list for the signed-in account through RewardsApi. The emitted Account
 * supplies the access token and the device id comes from the base class. The response passes
 * through checkPreCondition before each raw reward is converted into a RewardsItem.
 */
package com.app.android.magna.net.service.rewards;

import androidx.core.util.Pair;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.RewardsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class NetworkRewardsService extends BaseNetworkService implements RewardsService {
    private final RewardsApi rewardsApi;

    public NetworkRewardsService(Retrofit retrofit, DeviceManager deviceManager) {
        super(deviceManager);
        rewardsApi = retrofit.create(RewardsApi.class);
    }

    @Override
    public Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> list(Observable<Account> userPrefs) {
        return userPrefs.flatMap(userPreferences -> {
            String deviceId = mDeviceManager.getDeviceId();
            String accessToken = userPreferences.accessToken();
            // Same fixed app identifier and client version strings as the other list requests.
            return rewardsApi.list(deviceId, accessToken, "com.app.android.magna", "2.4.1");
        })
                .compose(checkPreCondition())
                .map(response -> {
                    if (response.data != null) {
                        RewardsApi.RewardsListResponse.Rewards[] rewards = response.data.rewards;
                        RewardsApi.RewardsListResponse.Data data = response.data;
                        // When data is present, data.rewards must be non-null, since its length
                        // sizes the list.
                        List<RewardsItem> rewardItems = new ArrayList<>(rewards.length);
                        for (RewardsApi.RewardsListResponse.Rewards reward : rewards) {
                            // Every item receives the response-wide equivalentAmount and
                            // pointsAvailable, so all rewards share those two values.
                            rewardItems.add(RewardsItem.from(reward, data.equivalentAmount, data.pointsAvailable));
                        }
                        return new Pair<>(rewardItems, data);
                    }
                    // No data yields an empty list paired with null.
                    return new Pair<>(Collections.emptyList(), null);
                });
    }
}
