/*
 * Dagger factory for the AccountManager binding. It keeps one provider for each argument of
 * AccountModule.providesAccountManager. Each get() asks all six providers for a value, in
 * parameter order, and calls the module through the static providesAccountManager, which fails
 * fast on a null result. get() resolves the providers again on every call, so an unscoped
 * AccountService provider yields a new service for each new manager.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.security.SecurityManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.net.service.account.AccountService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Func1;

public final class AccountModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountService> serviceProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Supplies the function that maps a Throwable to an HttpException and its parsed JSON body. The
   * module receives it under the "http-error-converter" name.
   */
  private final Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> errorConverterProvider;

  private final Provider<Gson> gsonProvider;

  public AccountModule_ProvidesAccountManagerFactory(
      AccountModule module,
      Provider<Context> contextProvider,
      Provider<AccountService> serviceProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> errorConverterProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached: every call builds a new DefaultAccountManager through the module with
    // freshly resolved arguments.
    return providesAccountManager(
        module, contextProvider.get(), serviceProvider.get(), settingManagerProvider.get(), securityManagerProvider.get(), errorConverterProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the seven references; no provider is touched until get() runs.
   */
  public static AccountModule_ProvidesAccountManagerFactory create(
      AccountModule module,
      Provider<Context> contextProvider,
      Provider<AccountService> serviceProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> errorConverterProvider,
      Provider<Gson> gsonProvider) {
    return new AccountModule_ProvidesAccountManagerFactory(
        module,
        contextProvider,
        serviceProvider,
        settingManagerProvider,
        securityManagerProvider,
        errorConverterProvider,
            gsonProvider);
  }

  public static AccountManager providesAccountManager(
      AccountModule module,
      Context context,
      AccountService service,
      SettingManager settingManager,
      SecurityManager securityManager,
      Func1<Throwable, Pair<HttpException, JsonObject>> errorConverter,
      Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never see a null AccountManager.
    return Preconditions.checkNotNullFromProvides(
        module.providesAccountManager(
            context, service, settingManager, securityManager, errorConverter, gson));
  }
}
