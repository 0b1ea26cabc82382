/*
 * Builds the object graph for the store list screen and injects it into StoreListActivity. The
 * Builder collects four modules and a parent ApplicationComponent, then the constructor runs
 * initialize once to link a chain of providers. Some providers are small adapters that call the
 * parent component's accessors on every get. Others come from module factories wrapped in
 * DoubleCheck, so each object they make is created at most once per component instance. inject
 * then pulls finished objects from these providers, and from the parent directly, and hands each
 * one to StoreListActivity_MembersInjector.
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
import com.app.android.magna.internal.di.module.StoreModule;
import com.app.android.magna.internal.di.module.StoreModule_ProvidesStoreManagerFactory;
import com.app.android.magna.internal.di.module.StoreModule_ProvidesStoreServiceFactory;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.manager.stores.StoreManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.service.stores.StoreService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.ui.activity.StoreListActivity;
import com.app.android.magna.ui.activity.StoreListActivity_MembersInjector;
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

public final class DaggerStoreComponent implements StoreComponent {
  /**
   * Kept after initialize because injection reads deviceManager and locationStream straight from
   * the parent instead of through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Provider fields are assigned only in initialize and never reassigned, so they are non-null
   * once the constructor returns.
   */
  private Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> loggedOutEventStreamProvider;

  private Provider<Action1<Throwable>> provideUiErrorHandlerProvider;

  private Provider<Retrofit> restAdapterProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<StoreService> providesStoreServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SubjectManager> subjectsManagerProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<SettingManager> settingManagerProvider;

  private Provider<com.app.android.magna.manager.security.SecurityManager> securityManagerProvider;

  private Provider<Func1<Throwable, Pair<HttpException, JsonObject>>>
      provideHttpExpcetionConverterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AccountManager> providesAccountManagerProvider;

  private Provider<StoreManager> providesStoreManagerProvider;

  private DaggerStoreComponent(
      StoreModule storeModuleParam,
      AccountModule accountModuleParam,
      ContextModule contextModuleParam,
      ErrorHandlingModule errorHandlingModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Must run after applicationComponent is assigned, since injection later relies on that field
    // while initialize only fills the provider fields.
    initialize(
        storeModuleParam,
        accountModuleParam,
        contextModuleParam,
        errorHandlingModuleParam,
        applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to it, and a field
   * read before its own assignment is still null, so a dependency must be set before any factory
   * that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final StoreModule storeModuleParam,
      final AccountModule accountModuleParam,
      final ContextModule contextModuleParam,
      final ErrorHandlingModule errorHandlingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.loggedOutEventStreamProvider =
        new LoggedOutEventStreamProvider(applicationComponentParam);
    // DoubleCheck.provider memoizes: the first get calls the factory and later gets return that
    // same instance, with locking so concurrent first calls still build only one.
    this.provideUiErrorHandlerProvider =
        DoubleCheck.provider(
            ErrorHandlingModule_ProvideUiErrorHandlerFactory.create(
                errorHandlingModuleParam, loggedOutEventStreamProvider));
    // The parent adapters are plain, uncached providers: every get asks the parent again, and
    // whether it returns the same object is up to the parent.
    this.restAdapterProvider = new RetrofitProvider(applicationComponentParam);
    this.deviceManagerProvider = new DeviceManagerProvider(applicationComponentParam);
    // The store service is built from the parent's Retrofit and DeviceManager the first time it is
    // requested, not here.
    this.providesStoreServiceProvider =
        DoubleCheck.provider(
            StoreModule_ProvidesStoreServiceFactory.create(
                storeModuleParam, restAdapterProvider, deviceManagerProvider));
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.subjectsManagerProvider = new SubjectManagerProvider(applicationComponentParam);
    // Shares restAdapterProvider and deviceManagerProvider with the store service, so both
    // services read the same parent accessors.
    this.provideAccountServiceProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountServiceFactory.create(
                accountModuleParam,
                restAdapterProvider,
                deviceManagerProvider,
                subjectsManagerProvider));
    this.settingManagerProvider = new SettingManagerProvider(applicationComponentParam);
    this.securityManagerProvider = new SecurityManagerProvider(applicationComponentParam);
    this.provideHttpExpcetionConverterProvider =
        DoubleCheck.provider(
            ErrorHandlingModule_ProvideHttpExpcetionConverterFactory.create(
                errorHandlingModuleParam));
    this.gsonProvider = new GsonProvider(applicationComponentParam);
    // Nothing here is created eagerly; the account manager and its six inputs are resolved only
    // when the store manager is first requested.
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
    // Top of the chain: a first get builds the store service (Retrofit, DeviceManager) and the
    // account manager (context, account service, settings, security, converter, Gson), then caches
    // all of them for later injections.
    this.providesStoreManagerProvider =
        DoubleCheck.provider(
            StoreModule_ProvidesStoreManagerFactory.create(
                storeModuleParam, providesStoreServiceProvider, providesAccountManagerProvider));
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    // The instance returned by injectStoreListActivity is discarded; injection works by mutating
    // the given activity.
    injectStoreListActivity(storeListActivity);
  }

  /**
   * Fills four members in a fixed order; a null from either parent accessor makes
   * checkNotNullFromComponent throw, leaving the activity partly injected.
   */
  private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
    StoreListActivity_MembersInjector.injectErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    // Reads the parent directly instead of deviceManagerProvider; both call the same accessor, so
    // the result is the same.
    StoreListActivity_MembersInjector.injectDeviceManager(
        instance,
        Preconditions.checkNotNullFromComponent(applicationComponent.deviceManager()));
    StoreListActivity_MembersInjector.injectLocationStream(
        instance,
        Preconditions.checkNotNullFromComponent(applicationComponent.locationStream()));
    // The first injection triggers the whole lazy store manager chain; later activities injected
    // by this component get the same cached store manager.
    StoreListActivity_MembersInjector.injectStoreManager(instance, providesStoreManagerProvider.get());
    return instance;
  }

  /**
   * StoreModule and AccountModule are optional and get defaults in build; the context module,
   * error handling module and application component must be set.
   */
  public static final class Builder {
    private StoreModule storeModule;

    private AccountModule accountModule;

    private ContextModule contextModule;

    private ErrorHandlingModule errorHandlingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder storeModule(StoreModule storeModule) {
      // checkNotNull throws on null, so a setter can replace a module but never clear it back to
      // unset.
      this.storeModule = Preconditions.checkNotNull(storeModule);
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
     * For example, setting only contextModule, errorHandlingModule and applicationComponent yields
     * a new StoreModule and AccountModule here. Defaults are stored in the builder's fields, so a
     * second build reuses them, yet each build returns a new component with fresh caches.
     */
    public StoreComponent build() {
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (contextModule == null) {
        // The message is the module class's canonical name followed by " must be set".
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (errorHandlingModule == null) {
        throw new IllegalStateException(
            ErrorHandlingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(
          storeModule,
          accountModule,
          contextModule,
          errorHandlingModule,
          applicationComponent);
    }
  }

  /**
   * Adapts the parent's loggedOutEventStream accessor to Provider so the UI error handler factory
   * can take it as an input.
   */
  private static final class LoggedOutEventStreamProvider
      implements Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> {
    private final ApplicationComponent applicationComponent;

    LoggedOutEventStreamProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> get() {
      // Calls the parent on every get; the UI error handler asks once, because its DoubleCheck
      // keeps the first result.
      return Preconditions.checkNotNullFromComponent(
          applicationComponent.loggedOutEventStream());
    }
  }

  /**
   * Supplies the parent's Retrofit to both service factories; it is called again whenever either
   * service is first built.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RetrofitProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.restAdapter());
    }
  }

  /**
   * Feeds the service factories; StoreListActivity's own device manager comes from the parent
   * directly, not from here.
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

  /**
   * Used only by the account service factory, alongside the Retrofit and DeviceManager adapters.
   */
  private static final class SubjectManagerProvider implements Provider<SubjectManager> {
    private final ApplicationComponent applicationComponent;

    SubjectManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubjectManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.subjectsManager());
    }
  }

  /**
   * Resolved only when the account manager is first built, and passed to its factory.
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
   * The fully qualified type name is needed because SecurityManager is not imported and would
   * otherwise be read as java.lang.SecurityManager.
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
   * The last of the seven parent adapters; like the others, it throws through
   * checkNotNullFromComponent if the parent returns null Gson.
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
}
