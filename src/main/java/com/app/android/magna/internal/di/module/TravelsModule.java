/*
 * Supplies the travel layer to the injection graph: one method builds a NetworkTravelsService from
 * Retrofit and the DeviceManager, and the other wraps the resolved TravelsService in a
 * DefaultTravelsManager together with the AccountManager and Context.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.travels.DefaultTravelsManager;
import com.app.android.magna.manager.travels.TravelsManager;
import com.app.android.magna.net.service.travels.NetworkTravelsService;
import com.app.android.magna.net.service.travels.TravelsService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TravelsModule {

    @Provides TravelsService provideTravelsService(
            Retrofit retrofit,
            DeviceManager deviceManager,
            AccountManager accountManager) {
        return new NetworkTravelsService(retrofit, deviceManager);
    }

    @Provides TravelsManager provideTravelsManager(
            TravelsService travelsService,
            AccountManager mAccountManager,
            Context context) {
        // Neither method has a scope annotation, so the graph calls it again for each injection
        // and gets a new object each time.
        return new DefaultTravelsManager(travelsService, mAccountManager, context);
    }
}
