/*
 * Supplies TransactionManager to the injector. It keeps the module and providers for the service,
 * the AccountManager and the Context, and each get() pulls one value from each and passes them
 * through a static proxy to TransactionModule. Code that already holds the three values can build
 * the manager through the proxy without any providers.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.net.service.transactions.TransactionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionModule_ProvideTransactionManagerFactory
        implements Factory<TransactionManager> {
  private final TransactionModule module;

  private final Provider<TransactionService> serviceProvider;

  /**
   * Supplies the AccountManager passed as the manager's second constructor argument.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<Context> mContextProvider;

  public TransactionModule_ProvideTransactionManagerFactory(
      TransactionModule module,
      Provider<TransactionService> serviceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TransactionManager get() {
    // Java evaluates the arguments left to right, so the TransactionService, and any Retrofit work
    // behind it, is resolved before the AccountManager and the Context. Every call produces a new
    // DefaultTransactionManager.
    return provideTransactionManager(
        module, serviceProvider.get(), mAccountManagerProvider.get(), mContextProvider.get());
  }

  public static TransactionModule_ProvideTransactionManagerFactory create(
      TransactionModule module,
      Provider<TransactionService> serviceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<Context> mContextProvider) {
    return new TransactionModule_ProvideTransactionManagerFactory(
        module, serviceProvider, mAccountManagerProvider, mContextProvider);
  }

  /** Proxies {@link TransactionModule#provideTransactionManager(TransactionService,AccountManager,Context)}. */
  public static TransactionManager provideTransactionManager(
      TransactionModule instance,
      TransactionService service,
      AccountManager accountManager,
      Context context) {
    // Throws NullPointerException if the module returns null, so no null TransactionManager is
    // handed out.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransactionManager(service, accountManager, context));
  }
}
