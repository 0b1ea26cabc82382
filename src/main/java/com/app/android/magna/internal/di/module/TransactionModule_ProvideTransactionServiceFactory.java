/*
 * Builds a TransactionService for dependency injection by resolving a Retrofit instance, a
 * DeviceManager and an AccountManager from their providers and handing them to TransactionModule's
 * provideTransactionService. The component either creates this factory with create and calls get,
 * or calls the static provideTransactionService with values it has already resolved. Both routes
 * end in the same null check. Nothing is cached, so every get resolves all three providers again
 * and asks the module for a new result.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.service.transactions.TransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransactionModule_ProvideTransactionServiceFactory implements Factory<TransactionService> {
  private final TransactionModule module;

  private final Provider<Retrofit> adapterProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public TransactionModule_ProvideTransactionServiceFactory(TransactionModule module,
      Provider<Retrofit> adapterProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TransactionService get() {
    // Providers are resolved in argument order before the module runs, so an exception from any
    // provider stops the build before the module is called.
    return provideTransactionService(module, adapterProvider.get(), deviceManagerProvider.get(), accountManagerProvider.get());
  }

  public static TransactionModule_ProvideTransactionServiceFactory create(TransactionModule module,
      Provider<Retrofit> adapterProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new TransactionModule_ProvideTransactionServiceFactory(module, adapterProvider, deviceManagerProvider, accountManagerProvider);
  }

  public static TransactionService provideTransactionService(TransactionModule instance,
      Retrofit adapter, DeviceManager deviceManager, AccountManager accountManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionService(adapter, deviceManager, accountManager));
  }
}
