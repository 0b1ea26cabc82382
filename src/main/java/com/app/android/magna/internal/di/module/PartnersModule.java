/*
 * Binds the partners feature in two layers. PartnersService is built over the shared Retrofit and
 * DeviceManager, and PartnersManager sits on top of that service with AccountManager and Context,
 * so the injector must resolve the service before the manager.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.partners.DefaultPartnersManager;
import com.app.android.magna.manager.partners.PartnersManager;
import com.app.android.magna.net.service.partners.NetworkPartnersService;
import com.app.android.magna.net.service.partners.PartnersService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PartnersModule {

    @Provides
    PartnersService providePartnersService(final Retrofit retrofit, DeviceManager deviceManager,
                                           AccountManager accountManager) {
        return new NetworkPartnersService(retrofit, deviceManager);
    }

    @Provides PartnersManager providePartnersManager(final PartnersService service,
                                                     final AccountManager accountManager,
                                                     final Context context){
        // Each call builds a new DefaultPartnersManager; the service argument is whatever the
        // PartnersService binding above yields.
        return new DefaultPartnersManager(service, accountManager, context);
    }
}
