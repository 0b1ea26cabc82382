/*
 * Requests a travel token for each account that the given stream emits. The request sends the
 * device id, the account's access token, the caller's token and fixed client strings. The result
 * then passes through the inherited checkPreCondition() transformer.
 */
package com.app.android.magna.net.service.travels;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.api.TravelsApi;
import com.app.android.magna.net.service.BaseNetworkService;
import com.app.android.magna.storage.model.Account;

import retrofit2.Retrofit;

import rx.Observable;

public class NetworkTravelsService extends BaseNetworkService implements TravelsService {
    private final TravelsApi travelsApi;

    public NetworkTravelsService(Retrofit retrofit, DeviceManager deviceManager) {
        super(deviceManager);
        // The Retrofit implementation of TravelsApi is built once and reused for every request.
        travelsApi = retrofit.create(TravelsApi.class);
    }

    @Override
    public Observable<TravelsApi.TravelResponse> getTravelToken(Observable<Account> currentAccount, String token) {
        // Nothing is requested until the result is subscribed, and an account stream that emits
        // twice sends two requests.
        return currentAccount
                .flatMap(account -> {
                    String deviceId = mDeviceManager.getDeviceId();
                    String userToken = account.accessToken();
                    return travelsApi.getTravelToken(deviceId, userToken, "com.app.android.magna", "2.4.1", token, "android");
                })
                .compose(checkPreCondition());
    }
}
