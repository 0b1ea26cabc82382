/*
 * Dagger factory for the AccountService binding. It stores the module plus providers for Retrofit,
 * DeviceManager and SubjectManager. On each get() it pulls a value from every provider and passes
 * them to AccountModule.provideAccountService. The static provideAccountService is the single path
 * into the module, and it rejects a null result.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.util.SubjectManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceManager> managerProvider;

  private final Provider<SubjectManager> subjectManagerProvider;

  public AccountModule_ProvideAccountServiceFactory(
      AccountModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceManager> managerProvider,
      Provider<SubjectManager> subjectManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.managerProvider = managerProvider;
    this.subjectManagerProvider = subjectManagerProvider;
  }

  @Override
  public AccountService get() {
    // The providers are resolved in argument order, so the upstream bindings exist before the
    // module method runs, and no result is cached between calls.
    return provideAccountService(
        module, retrofitProvider.get(), managerProvider.get(), subjectManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AccountModule_ProvideAccountServiceFactory create(
      AccountModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceManager> managerProvider,
      Provider<SubjectManager> subjectManagerProvider) {
    return new AccountModule_ProvideAccountServiceFactory(
        module, retrofitProvider, managerProvider, subjectManagerProvider);
  }

  public static AccountService provideAccountService(
      AccountModule module,
      Retrofit retrofit,
      DeviceManager manager,
      SubjectManager subjectManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(
        module.provideAccountService(retrofit, manager, subjectManager));
  }
}
