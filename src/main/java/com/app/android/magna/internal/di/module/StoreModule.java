/*
 * Binds the stores feature. StoreService is a NetworkStoreService over the shared Retrofit and
 * DeviceManager, and StoreManager is a DefaultStoreManager over that service and AccountManager,
 * so the service must resolve before the manager.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.stores.DefaultStoreManager;
import com.app.android.magna.manager.stores.StoreManager;
import com.app.android.magna.net.service.stores.NetworkStoreService;
import com.app.android.magna.net.service.stores.StoreService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class StoreModule {

    @Provides
    public StoreManager providesStoreManager(StoreService storesService, AccountManager accountManager) {
        // Unlike the partners, rewards and transaction managers, this manager takes no Context.
        return new DefaultStoreManager(storesService, accountManager);
    }

    @Provides
    public StoreService providesStoreService(Retrofit retrofit, DeviceManager deviceManager) {
        return new NetworkStoreService(retrofit, deviceManager);
    }
}
