/*
 * Binds the rewards feature in two layers. RewardsService wraps the shared Retrofit and
 * DeviceManager in a new NetworkRewardsService, and RewardsManager puts a DefaultRewardsManager
 * over that service together with AccountManager and Context.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.rewards.DefaultRewardsManager;
import com.app.android.magna.manager.rewards.RewardsManager;
import com.app.android.magna.net.service.rewards.NetworkRewardsService;
import com.app.android.magna.net.service.rewards.RewardsService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RewardsModule {

    @Provides
    RewardsService provideRewardsService(final Retrofit retrofit, DeviceManager deviceManager, AccountManager accountManager) {
        return new NetworkRewardsService(retrofit, deviceManager);
    }

    @Provides RewardsManager provideRewardsManager(final RewardsService service,
                                                   final AccountManager accountManager,
                                                   final Context context) {
        // Each call builds a new manager. The service argument comes from the RewardsService
        // binding above, so that binding is resolved first.
        return new DefaultRewardsManager(service, accountManager, context);
    }
}
