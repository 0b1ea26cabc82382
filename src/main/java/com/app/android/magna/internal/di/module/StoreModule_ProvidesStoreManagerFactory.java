/*
 * Supplies StoreManager to the injector. It keeps the module and providers for StoreService and
 * AccountManager, and each get() resolves both and passes them through a static proxy to
 * StoreModule, which builds a new DefaultStoreManager. The proxy lets code holding both values
 * build the manager directly.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.stores.StoreManager;
import com.app.android.magna.net.service.stores.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidesStoreManagerFactory implements Factory<StoreManager> {
  private final StoreModule module;

  /**
   * Its value becomes the storesService argument of the module method.
   */
  private final Provider<StoreService> waveshopServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public StoreModule_ProvidesStoreManagerFactory(
      StoreModule module,
      Provider<StoreService> waveshopServiceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.waveshopServiceProvider = waveshopServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public StoreManager get() {
    // The service is resolved before the AccountManager because of left-to-right argument
    // evaluation. Each call yields a new manager.
    return providesStoreManager(
        module, waveshopServiceProvider.get(), accountManagerProvider.get());
  }

  public static StoreModule_ProvidesStoreManagerFactory create(
      StoreModule module,
      Provider<StoreService> waveshopServiceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new StoreModule_ProvidesStoreManagerFactory(
        module, waveshopServiceProvider, accountManagerProvider);
  }

  /** Proxies {@link StoreModule#providesStoreManager(StoreService,AccountManager)}. */
  public static StoreManager providesStoreManager(
      StoreModule instance, StoreService storesService, AccountManager accountManager) {
    // Throws NullPointerException if the module returns null, so the graph never holds a null
    // StoreManager.
    return Preconditions.checkNotNullFromProvides(
        instance.providesStoreManager(storesService, accountManager));
  }
}
