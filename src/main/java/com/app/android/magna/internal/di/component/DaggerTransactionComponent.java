/*
 * Builds a Dagger component that supplies a transaction manager, an account manager and a UI error
 * handler, and injects them into seven fragments. The Builder collects four modules and a parent
 * ApplicationComponent, and the private constructor hands them to initialize, which creates every
 * provider field in dependency order. Values owned by the parent (Retrofit, Gson, device, setting,
 * security and subject managers, the logged-out stream) come through small adapter providers that
 * ask the parent again on each get(). Values made by this component's modules are wrapped in
 * DoubleCheck, so each is built once per component instance and then shared by every injection.
 */
package com.app.android.magna.internal.di.component;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.AccountModule_ProvideAccountServiceFactory;
import com.app.android.magna.internal.di.module.AccountModule_ProvidesAccountManagerFactory;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ContextModule_ProvideContextFactory;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule_ProvideHttpExpcetionConverterFactory;
import com.app.android.magna.internal.di.module.ErrorHandlingModule_ProvideUiErrorHandlerFactory;
import com.app.android.magna.internal.di.module.TransactionModule;
import com.app.android.magna.internal.di.module.TransactionModule_ProvideTransactionManagerFactory;
import com.app.android.magna.internal.di.module.TransactionModule_ProvideTransactionServiceFactory;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.manager.transactions.TransactionManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.service.transactions.TransactionService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.ui.fragment.DigicelTopupFragment;
import com.app.android.magna.ui.fragment.DigicelTopupFragment_MembersInjector;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment_MembersInjector;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.fragment.PartnersDetailFragment_MembersInjector;
import com.app.android.magna.ui.fragment.RedeemFragment;
import com.app.android.magna.ui.fragment.RedeemFragment_MembersInjector;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.app.android.magna.ui.fragment.RewardsDetailFragment_MembersInjector;
import com.app.android.magna.ui.fragment.TransactionStatusFragment;
import com.app.android.magna.ui.fragment.TransactionStatusFragment_MembersInjector;
import com.app.android.magna.ui.fragment.TransactionsFragment;
import com.app.android.magna.ui.fragment.TransactionsFragment_MembersInjector;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.Subject;

/**
 * Holds one provider per dependency; all of them are assigned in initialize before any inject
 * method can run, because the constructor is the only way to get an instance.
 */
public final class DaggerTransactionComponent implements TransactionComponent {
  /**
   * Not cached here; every get() goes back to the parent component's gson(), and only the account
   * manager factory reads it.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Converter from a Throwable to an HttpException paired with a JsonObject, built once per
   * component and passed only into the account manager factory.
   */
  private Provider<Func1<Throwable, Pair<HttpException, JsonObject>>>
      provideHttpExpcetionConverterProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<Retrofit> restAdapterProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<AccountManager> providesAccountManagerProvider;

  private Provider<TransactionService> provideTransactionServiceProvider;

  /**
   * Shared by all seven fragments through their injectManager calls, so they all see the same
   * TransactionManager from one component instance.
   */
  private Provider<TransactionManager> provideTransactionManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>>
      loggedOutEventStreamProvider;

  /**
   * Wrapped in DoubleCheck, so every fragment injected by this component gets the same handler,
   * which is built from the logged-out event stream.
   */
  private Provider<Action1<Throwable>> provideUiErrorHandlerProvider;

  private Provider<SubjectManager> subjectsManagerProvider;

  private Provider<SettingManager> settingManagerProvider;

  private Provider<com.app.android.magna.manager.security.SecurityManager> securityManagerProvider;

  private final DaggerTransactionComponent transactionComponent = this;

  /**
   * Private, so build() is the only caller, and the modules it receives have already been
   * defaulted or checked for presence.
   */
  private DaggerTransactionComponent(
      TransactionModule transactionModuleParam,
      AccountModule accountModuleParam,
      ContextModule contextModuleParam,
      ErrorHandlingModule errorHandlingModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(
        transactionModuleParam,
        accountModuleParam,
        contextModuleParam,
        errorHandlingModuleParam,
        applicationComponentParam);
  }

  /**
   * Entry point for creating the component; the Builder must be given the required modules before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory create call reads provider fields at the moment it
   * runs, so a field read before its own assignment would be passed in as null. For example, the
   * account service at the first DoubleCheck block reads restAdapterProvider,
   * deviceManagerProvider and subjectsManagerProvider, which are all set just above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final TransactionModule transactionModuleParam,
      final AccountModule accountModuleParam,
      final ContextModule contextModuleParam,
      final ErrorHandlingModule errorHandlingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.restAdapterProvider = new RestAdapterProvider(applicationComponentParam);
    this.deviceManagerProvider = new DeviceManagerProvider(applicationComponentParam);
    // DoubleCheck memoizes: the first get() calls the context factory and later calls return that
    // same Context.
    this.provideContextProvider =
        DoubleCheck.provider(
            ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.subjectsManagerProvider = new SubjectsManagerProvider(applicationComponentParam);
    // Depends on three parent-backed providers, so it can be created once they exist; the service
    // itself is only built on the first get().
    this.provideAccountServiceProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountServiceFactory.create(
                accountModuleParam,
                restAdapterProvider,
                deviceManagerProvider,
                subjectsManagerProvider));
    this.settingManagerProvider = new SettingManagerProvider(applicationComponentParam);
    this.securityManagerProvider =
        new SecurityManagerProvider(applicationComponentParam);
    // Has no provider dependencies, so it could sit anywhere above the account manager, which is
    // its only reader.
    this.provideHttpExpcetionConverterProvider =
        DoubleCheck.provider(
            ErrorHandlingModule_ProvideHttpExpcetionConverterFactory.create(
                errorHandlingModuleParam));
    this.gsonProvider = new GsonProvider(applicationComponentParam);
    // Needs six providers, including the account service and the converter, so it must follow all
    // of their assignments.
    this.providesAccountManagerProvider =
        DoubleCheck.provider(
            AccountModule_ProvidesAccountManagerFactory.create(
                accountModuleParam,
                provideContextProvider,
                provideAccountServiceProvider,
                settingManagerProvider,
                securityManagerProvider,
                provideHttpExpcetionConverterProvider,
                gsonProvider));
    // Reads providesAccountManagerProvider, so it has to come after the account manager block;
    // placing it earlier would pass a null provider to the factory.
    this.provideTransactionServiceProvider =
        DoubleCheck.provider(
            TransactionModule_ProvideTransactionServiceFactory.create(
                transactionModuleParam,
                restAdapterProvider,
                deviceManagerProvider,
                providesAccountManagerProvider));
    // Chains on the transaction service, account manager and context providers, making this the
    // last link of the transaction dependency chain.
    this.provideTransactionManagerProvider =
        DoubleCheck.provider(
            TransactionModule_ProvideTransactionManagerFactory.create(
                transactionModuleParam,
                provideTransactionServiceProvider,
                providesAccountManagerProvider,
                provideContextProvider));
    this.loggedOutEventStreamProvider = new LoggedOutEventStreamProvider(applicationComponentParam);
    // Needs the logged-out stream provider assigned on the line above it.
    this.provideUiErrorHandlerProvider =
        DoubleCheck.provider(
            ErrorHandlingModule_ProvideUiErrorHandlerFactory.create(
                errorHandlingModuleParam, loggedOutEventStreamProvider));
  }

  /**
   * Each public inject overload only delegates to a private helper that fills the fragment's
   * fields; the helper's return value is dropped.
   */
  @Override
  public void inject(TransactionsFragment fragment) {
    injectTransactionsFragment(fragment);
  }

  @Override
  public void inject(TransactionStatusFragment fragment) {
    injectTransactionStatusFragment(fragment);
  }

  @Override
  public void inject(RewardsDetailFragment fragment) {
    injectRewardsDetailFragment(fragment);
  }

  @Override
  public void inject(PartnersDetailFragment fragment) {
    injectPartnersDetailFragment(fragment);
  }

  @Override
  public void inject(PartnerDetailCharityFragment fragment) {
    injectPartnerDetailCharityFragment(fragment);
  }

  @Override
  public void inject(DigicelTopupFragment fragment) {
    injectDigicelTopupFragment(fragment);
  }

  @Override
  public void inject(RedeemFragment fragment) {
    injectRedeemFragment(fragment);
  }

  /**
   * Calling get() here is what first triggers the DoubleCheck chains, so the first fragment
   * injected pays for building the transaction service, account manager and account service.
   */
  private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
    TransactionsFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    TransactionsFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    return instance;
  }

  private TransactionStatusFragment injectTransactionStatusFragment(
      TransactionStatusFragment instance) {
    TransactionStatusFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    TransactionStatusFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Sets the error handler, transaction manager and account manager; each value comes from a
   * DoubleCheck provider, so repeated injections reuse the same objects.
   */
  private RewardsDetailFragment injectRewardsDetailFragment(RewardsDetailFragment instance) {
    RewardsDetailFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    RewardsDetailFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    RewardsDetailFragment_MembersInjector.injectAccountManager(
        instance, providesAccountManagerProvider.get());
    return instance;
  }

  /**
   * The three fragments that follow get the same three members in the same order, account manager
   * first.
   */
  private PartnersDetailFragment injectPartnersDetailFragment(PartnersDetailFragment instance) {
    PartnersDetailFragment_MembersInjector.injectAccountManager(
        instance, providesAccountManagerProvider.get());
    PartnersDetailFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    PartnersDetailFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    return instance;
  }

  private PartnerDetailCharityFragment injectPartnerDetailCharityFragment(
      PartnerDetailCharityFragment instance) {
    PartnerDetailCharityFragment_MembersInjector.injectAccountManager(
        instance, providesAccountManagerProvider.get());
    PartnerDetailCharityFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    PartnerDetailCharityFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    return instance;
  }

  private DigicelTopupFragment injectDigicelTopupFragment(DigicelTopupFragment instance) {
    DigicelTopupFragment_MembersInjector.injectAccountManager(
        instance, providesAccountManagerProvider.get());
    DigicelTopupFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    DigicelTopupFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    return instance;
  }

  private RedeemFragment injectRedeemFragment(RedeemFragment instance) {
    RedeemFragment_MembersInjector.injectAccountManager(
        instance, providesAccountManagerProvider.get());
    RedeemFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    RedeemFragment_MembersInjector.injectManager(
        instance, provideTransactionManagerProvider.get());
    return instance;
  }

  /**
   * Collects module instances before construction; the setters reject null at once and a later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private TransactionModule transactionModule;

    private AccountModule accountModule;

    private ContextModule contextModule;

    private ErrorHandlingModule errorHandlingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder transactionModule(TransactionModule transactionModule) {
      // checkNotNull throws a NullPointerException on null, so a missing module fails here rather
      // than deep inside a factory.
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder errorHandlingModule(ErrorHandlingModule errorHandlingModule) {
      this.errorHandlingModule = Preconditions.checkNotNull(errorHandlingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: builder().contextModule(c).errorHandlingModule(e).applicationComponent(a).build()
     * succeeds and uses new TransactionModule and AccountModule instances; leaving out
     * applicationComponent makes checkBuilderRequirement throw an IllegalStateException.
     */
    public TransactionComponent build() {
      // TransactionModule and AccountModule are built with their no-argument constructors when not
      // supplied, so they are optional for callers.
      if (transactionModule == null) {
        this.transactionModule = new TransactionModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // These three cannot be defaulted, so the build fails if any of them was never set.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(errorHandlingModule, ErrorHandlingModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTransactionComponent(
          transactionModule,
          accountModule,
          contextModule,
          errorHandlingModule,
          applicationComponent);
    }
  }

  /**
   * Adapts the parent's subjectsManager() accessor to a Provider; it keeps no value, so each get()
   * asks the parent again.
   */
  private static final class SubjectsManagerProvider implements Provider<SubjectManager> {
    private final ApplicationComponent applicationComponent;

    SubjectsManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubjectManager get() {
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null,
      // turning a bad parent binding into an immediate failure.
      return Preconditions.checkNotNullFromComponent(applicationComponent.subjectsManager());
    }
  }

  /**
   * Same pattern as the subject provider; its only reader is the account manager factory.
   */
  private static final class SettingManagerProvider implements Provider<SettingManager> {
    private final ApplicationComponent applicationComponent;

    SettingManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SettingManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.settingManager());
    }
  }

  /**
   * Uses the fully qualified type so it is not mistaken for java.lang.SecurityManager, which is
   * implicitly imported.
   */
  private static final class SecurityManagerProvider
      implements Provider<com.app.android.magna.manager.security.SecurityManager> {
    private final ApplicationComponent applicationComponent;

    SecurityManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public com.app.android.magna.manager.security.SecurityManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.securityManager());
    }
  }

  /**
   * Feeds both the account service and transaction service factories, so both read the same parent
   * accessor.
   */
  private static final class RestAdapterProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RestAdapterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.restAdapter());
    }
  }

  /**
   * Supplies the logged-out event stream that the UI error handler factory receives; the Subject
   * comes from the parent, so that stream is tied to the parent component and not to this one.
   */
  private static final class LoggedOutEventStreamProvider
      implements Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> {
    private final ApplicationComponent applicationComponent;

    LoggedOutEventStreamProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.loggedOutEventStream());
    }
  }

  /**
   * Reads the parent's gson() on every get(); any caching depends on how the parent binds it.
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
    }
  }

  /**
   * Read by both service factories; like the other adapters it only forwards to the parent's
   * accessor with a null check.
   */
  private static final class DeviceManagerProvider implements Provider<DeviceManager> {
    private final ApplicationComponent applicationComponent;

    DeviceManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.deviceManager());
    }
  }
}
