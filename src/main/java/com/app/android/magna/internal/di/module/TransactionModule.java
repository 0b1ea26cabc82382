/*
 * Binds the transactions feature in two layers. TransactionService wraps the shared Retrofit and
 * DeviceManager in a new NetworkTransactionService, and TransactionManager places a
 * DefaultTransactionManager over that service with AccountManager and Context.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.transactions.DefaultTransactionManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.net.service.transactions.NetworkTransactionService;
import com.app.android.magna.net.service.transactions.TransactionService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class TransactionModule {

    @Provides
    TransactionService provideTransactionService(final Retrofit retrofit,
                                                 DeviceManager deviceManager, AccountManager accountManager) {
        return new NetworkTransactionService(retrofit, deviceManager);
    }

    @Provides TransactionManager provideTransactionManager(final TransactionService service,
                                                           final AccountManager accountManager,
                                                           final Context context) {
        // Each call builds a new manager. Its service argument comes from the TransactionService
        // binding above, so resolving a manager first builds a service over Retrofit.
        return new DefaultTransactionManager(service, accountManager, context);
    }
}
