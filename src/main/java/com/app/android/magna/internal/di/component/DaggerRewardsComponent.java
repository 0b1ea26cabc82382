/*
 * Supplies a RewardsTabFragment with a UI error handler and a RewardsManager. The constructor
 * assembles providers in dependency order, and inject reads them. Values from the parent
 * ApplicationComponent are fetched on every request through null-checking adapters. Module-made
 * values are cached with DoubleCheck for the life of one component instance. A Builder collects
 * the inputs, defaults the rewards and account modules, and insists on the context module, the
 * error handling module and the parent component.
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
import com.app.android.magna.internal.di.module.RewardsModule;
import com.app.android.magna.internal.di.module.RewardsModule_ProvideRewardsManagerFactory;
import com.app.android.magna.internal.di.module.RewardsModule_ProvideRewardsServiceFactory;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.rewards.RewardsManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.service.rewards.RewardsService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.ui.fragment.RewardsTabFragment;
import com.app.android.magna.ui.fragment.RewardsTabFragment_MembersInjector;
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

public final class DaggerRewardsComponent implements RewardsComponent {
  private Provider<Retrofit> restAdapterProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<SubjectManager> subjectsManagerProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Logout event stream from the parent component; in this class it is used only as the input of
   * the UI error handler factory.
   */
  private Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> loggedOutEventStreamProvider;

  private Provider<Action1<Throwable>> provideUiErrorHandlerProvider;

  private Provider<SettingManager> settingManagerProvider;

  private Provider<com.app.android.magna.manager.security.SecurityManager> securityManagerProvider;

  /**
   * Throwable-to-(HttpException, JsonObject) converter, consumed here only by the account manager
   * factory.
   */
  private Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> provideHttpExpcetionConverterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached account manager shared by the rewards service and the rewards manager, so both see one
   * instance per component.
   */
  private Provider<AccountManager> providesAccountManagerProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<RewardsService> provideRewardsServiceProvider;

  private Provider<RewardsManager> provideRewardsManagerProvider;

  private final DaggerRewardsComponent rewardsComponent = this;

  private DaggerRewardsComponent(RewardsModule rewardsModuleParam,
      AccountModule accountModuleParam, ContextModule contextModuleParam,
      ErrorHandlingModule errorHandlingModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Creates no dependency objects; it only links providers, and the factories run on the first
    // get.
    initialize(rewardsModuleParam, accountModuleParam, contextModuleParam, errorHandlingModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RewardsModule rewardsModuleParam,
      final AccountModule accountModuleParam, final ContextModule contextModuleParam,
      final ErrorHandlingModule errorHandlingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Must be assigned before the next line, which passes this field into the error handler
    // factory; if unset, null would be captured.
    this.loggedOutEventStreamProvider = new ApplicationComponent_loggedOutEventStream(applicationComponentParam);
    // After the first get, the same error handler is returned to every fragment injected by this
    // component.
    this.provideUiErrorHandlerProvider = DoubleCheck.provider(ErrorHandlingModule_ProvideUiErrorHandlerFactory.create(errorHandlingModuleParam, loggedOutEventStreamProvider));
    this.restAdapterProvider = new ApplicationComponent_restAdapter(applicationComponentParam);
    this.deviceManagerProvider = new ApplicationComponent_deviceManager(applicationComponentParam);
    // Cached so the account manager and rewards manager receive one shared context.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.subjectsManagerProvider = new ApplicationComponent_subjectsManager(applicationComponentParam);
    // Reads three earlier fields: Retrofit, device manager and subject manager.
    this.provideAccountServiceProvider = DoubleCheck.provider(AccountModule_ProvideAccountServiceFactory.create(accountModuleParam, restAdapterProvider, deviceManagerProvider, subjectsManagerProvider));
    this.settingManagerProvider = new ApplicationComponent_settingManager(applicationComponentParam);
    this.securityManagerProvider = new ApplicationComponent_securityManager(applicationComponentParam);
    this.provideHttpExpcetionConverterProvider = DoubleCheck.provider(ErrorHandlingModule_ProvideHttpExpcetionConverterFactory.create(errorHandlingModuleParam));
    this.gsonProvider = new ApplicationComponent_gson(applicationComponentParam);
    // All seven providers it takes are assigned above; this order is what keeps the factory from
    // capturing null.
    this.providesAccountManagerProvider = DoubleCheck.provider(AccountModule_ProvidesAccountManagerFactory.create(accountModuleParam, provideContextProvider, provideAccountServiceProvider, settingManagerProvider, securityManagerProvider, provideHttpExpcetionConverterProvider, gsonProvider));
    // Must follow the account manager assignment, since the rewards service factory captures that
    // provider.
    this.provideRewardsServiceProvider = DoubleCheck.provider(RewardsModule_ProvideRewardsServiceFactory.create(rewardsModuleParam, restAdapterProvider, deviceManagerProvider, providesAccountManagerProvider));
    // Assigned last because it needs the rewards service, account manager and context providers.
    this.provideRewardsManagerProvider = DoubleCheck.provider(RewardsModule_ProvideRewardsManagerFactory.create(rewardsModuleParam, provideRewardsServiceProvider, providesAccountManagerProvider, provideContextProvider));
  }

  @Override
  public void inject(RewardsTabFragment fragment) {
    injectRewardsTabFragment(fragment);
  }

  /**
   * The first get of the rewards manager resolves the rewards service, account manager and account
   * service in turn, then pulls Retrofit and the other shared values from the parent. The error
   * handler is set before the manager. The return value is unused by inject.
   */
  private RewardsTabFragment injectRewardsTabFragment(RewardsTabFragment instance) {
    RewardsTabFragment_MembersInjector.injectMErrorHandler(instance, provideUiErrorHandlerProvider.get());
    RewardsTabFragment_MembersInjector.injectRewardsManager(instance, provideRewardsManagerProvider.get());
    return instance;
  }

  /**
   * Not cached: every get calls the parent's restAdapter, and a null result raises a
   * NullPointerException.
   */
  private static final class ApplicationComponent_restAdapter implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_restAdapter(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.restAdapter());
    }
  }

  /**
   * Each get delegates to the parent's device manager and rejects null.
   */
  private static final class ApplicationComponent_deviceManager implements Provider<DeviceManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_deviceManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.deviceManager());
    }
  }

  /**
   * Each get delegates to the parent's subject manager and rejects null.
   */
  private static final class ApplicationComponent_subjectsManager implements Provider<SubjectManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_subjectsManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubjectManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.subjectsManager());
    }
  }

  /**
   * Each get delegates to the parent's logout stream and rejects null.
   */
  private static final class ApplicationComponent_loggedOutEventStream implements Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_loggedOutEventStream(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.loggedOutEventStream());
    }
  }

  /**
   * Each get delegates to the parent's setting manager and rejects null.
   */
  private static final class ApplicationComponent_settingManager implements Provider<SettingManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_settingManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SettingManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.settingManager());
    }
  }

  /**
   * The qualified name avoids java.lang.SecurityManager. Each get delegates to the parent and
   * rejects null.
   */
  private static final class ApplicationComponent_securityManager implements Provider<com.app.android.magna.manager.security.SecurityManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_securityManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public com.app.android.magna.manager.security.SecurityManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.securityManager());
    }
  }

  /**
   * Each get delegates to the parent's Gson and rejects null.
   */
  private static final class ApplicationComponent_gson implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_gson(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
    }
  }

  /**
   * Setters throw a NullPointerException for null arguments, and the last value given for a module
   * wins.
   */
  public static final class Builder {
    private RewardsModule rewardsModule;

    private AccountModule accountModule;

    private ContextModule contextModule;

    private ErrorHandlingModule errorHandlingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rewardsModule(RewardsModule rewardsModule) {
      this.rewardsModule = Preconditions.checkNotNull(rewardsModule);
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
     * With only contextModule and applicationComponent set, this throws an IllegalStateException
     * for ErrorHandlingModule. Missing rewards or account modules are replaced with new default
     * instances kept in the builder. Each call returns a separate component whose cached values
     * are not shared with earlier builds.
     */
    public RewardsComponent build() {
      if (rewardsModule == null) {
         this.rewardsModule = new RewardsModule();
      }
      if (accountModule == null) {
         this.accountModule = new AccountModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(errorHandlingModule, ErrorHandlingModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRewardsComponent(rewardsModule, accountModule, contextModule, errorHandlingModule, applicationComponent);
    }
  }
}
