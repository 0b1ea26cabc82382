/*
 * Builds the objects the travel tab needs and injects them into a TravelTabFragment, which
 * receives a UI error handler and a travels manager. A builder collects the modules and a parent
 * ApplicationComponent, and initialize then wires the providers in dependency order. Objects owned
 * by the parent (Retrofit, device, subject, setting and security managers, Gson and the
 * forced-logout stream) are fetched through small delegating providers. Objects made by this
 * component's modules are created on first request and then reused for the life of this component
 * instance. Instances can only come from builder().build(), because the constructor is private.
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
import com.app.android.magna.internal.di.module.TravelsModule;
import com.app.android.magna.internal.di.module.TravelsModule_ProvideTravelsManagerFactory;
import com.app.android.magna.internal.di.module.TravelsModule_ProvideTravelsServiceFactory;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.manager.travels.TravelsManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.service.travels.TravelsService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.ui.fragment.TravelTabFragment;
import com.app.android.magna.ui.fragment.TravelTabFragment_MembersInjector;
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

public final class DaggerTravelsComponent implements TravelsComponent {
  /**
   * Cached Throwable consumer built by ErrorHandlingModule from the forced-logout stream, so
   * creating it also reads that stream from the parent component.
   */
  private Provider<Action1<Throwable>> provideUiErrorHandlerProvider;

  /**
   * Not cached here: every get() asks the application component again.
   */
  private Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> loggedOutEventStreamProvider;

  private Provider<Retrofit> restAdapterProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  /**
   * Cached Context from ContextModule, shared by the account manager and the travels manager.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SubjectManager> subjectsManagerProvider;

  /**
   * Cached service built from the parent's Retrofit, device manager and subject manager.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<SettingManager> settingManagerProvider;

  private Provider<com.app.android.magna.manager.security.SecurityManager> securityManagerProvider;

  private Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> provideHttpExpcetionConverterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached, so the travels service and the travels manager both receive this same AccountManager
   * instance.
   */
  private Provider<AccountManager> providesAccountManagerProvider;

  private Provider<TravelsService> provideTravelsServiceProvider;

  /**
   * Top of the graph: asking for it creates the travels service, account manager, account service
   * and context if they do not exist yet.
   */
  private Provider<TravelsManager> provideTravelsManagerProvider;

  private final DaggerTravelsComponent travelsComponent = this;

  /**
   * Only build() calls this, after it has verified or defaulted every module and the parent
   * component, so initialize reads the builder fields without null checks.
   */
  private DaggerTravelsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider objects at create() time, so any provider field
   * read here before it is assigned would be passed as null. Nothing is built yet; objects are
   * created only when get() is first called.
   */
  private void initialize(final Builder builder) {

    this.loggedOutEventStreamProvider =
        new LoggedOutEventStreamProvider(builder.applicationComponent);
    // DoubleCheck.provider memoizes: the first get() runs the factory, and later calls return the
    // same instance.
    this.provideUiErrorHandlerProvider =
        DoubleCheck.provider(
            ErrorHandlingModule_ProvideUiErrorHandlerFactory.create(
                builder.errorHandlingModule, loggedOutEventStreamProvider));
    // These delegating providers are not wrapped, so any caching of these objects depends on the
    // application component itself.
    this.restAdapterProvider = new RestAdapterProvider(builder.applicationComponent);
    this.deviceManagerProvider = new DeviceManagerProvider(builder.applicationComponent);
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
    this.subjectsManagerProvider = new SubjectsManagerProvider(builder.applicationComponent);
    // Arguments follow the factory's parameter order: module first, then providers for Retrofit,
    // DeviceManager and SubjectManager.
    this.provideAccountServiceProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountServiceFactory.create(
                builder.accountModule,
                restAdapterProvider,
                deviceManagerProvider,
                subjectsManagerProvider));
    this.settingManagerProvider = new SettingManagerProvider(builder.applicationComponent);
    this.securityManagerProvider = new SecurityManagerProvider(builder.applicationComponent);
    this.provideHttpExpcetionConverterProvider =
        DoubleCheck.provider(
            ErrorHandlingModule_ProvideHttpExpcetionConverterFactory.create(
                builder.errorHandlingModule));
    this.gsonProvider = new GsonProvider(builder.applicationComponent);
    // Needs context, account service, settings, security, the HTTP exception converter and Gson,
    // so all of them are assigned above.
    this.providesAccountManagerProvider =
        DoubleCheck.provider(
            AccountModule_ProvidesAccountManagerFactory.create(
                builder.accountModule,
                provideContextProvider,
                provideAccountServiceProvider,
                settingManagerProvider,
                securityManagerProvider,
                provideHttpExpcetionConverterProvider,
                gsonProvider));
    // The travels service depends on the account manager, which is why the account manager is
    // wired first.
    this.provideTravelsServiceProvider =
        DoubleCheck.provider(
            TravelsModule_ProvideTravelsServiceFactory.create(
                builder.travelsModule,
                restAdapterProvider,
                deviceManagerProvider,
                providesAccountManagerProvider));
    // Last step, because it consumes both the travels service and the account manager providers
    // assigned just above.
    this.provideTravelsManagerProvider =
        DoubleCheck.provider(
            TravelsModule_ProvideTravelsManagerFactory.create(
                builder.travelsModule,
                provideTravelsServiceProvider,
                providesAccountManagerProvider,
                provideContextProvider));
  }

  @Override
  public void inject(TravelTabFragment fragment) {
    injectTravelTabFragment(fragment);
  }

  /**
   * The first call creates the whole chain. For example, get() on the travels manager builds the
   * travels service, which builds the account manager, which builds the account service. A second
   * fragment injected through the same component receives the same two instances.
   */
  private TravelTabFragment injectTravelTabFragment(TravelTabFragment instance) {
    // Fields are set directly on the fragment, so it must already exist; no constructor injection
    // happens here.
    TravelTabFragment_MembersInjector.injectMErrorHandler(
        instance, provideUiErrorHandlerProvider.get());
    TravelTabFragment_MembersInjector.injectMTravelManager(
        instance, provideTravelsManagerProvider.get());
    return instance;
  }

  /**
   * Collects the modules and parent component for one DaggerTravelsComponent. Each setter returns
   * the builder so calls can be chained before build().
   */
  public static final class Builder {
    private TravelsModule travelsModule;

    private AccountModule accountModule;

    private ContextModule contextModule;

    private ErrorHandlingModule errorHandlingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder travelsModule(TravelsModule travelsModule) {
      // checkNotNull throws NullPointerException on null, so an explicit null can never reach
      // build().
      this.travelsModule = Preconditions.checkNotNull(travelsModule);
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

    public TravelsComponent build() {
      // Travels and account modules are optional: when not set, build() creates them with their
      // no-arg constructors.
      if (travelsModule == null) {
        this.travelsModule = new TravelsModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // Context, error-handling module and parent component have no default: leaving any of them
      // unset makes build() throw IllegalStateException naming the missing class.
      if (contextModule == null) {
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
      return new DaggerTravelsComponent(this);
    }
  }

  /**
   * This and the delegating providers below hold only the parent component and call its matching
   * accessor on every get().
   */
  private static final class LoggedOutEventStreamProvider
      implements Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> {
    private final ApplicationComponent applicationComponent;

    LoggedOutEventStreamProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> get() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
      // null never reaches the error-handler factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.loggedOutEventStream());
    }
  }

  private static final class RestAdapterProvider implements Provider<Retrofit> {
    private final ApplicationComponent applicationComponent;

    RestAdapterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      // Retrofit from the parent, shared by the account and travels service factories.
      return Preconditions.checkNotNullFromComponent(applicationComponent.restAdapter());
    }
  }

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

  private static final class SubjectsManagerProvider implements Provider<SubjectManager> {
    private final ApplicationComponent applicationComponent;

    SubjectsManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubjectManager get() {
      // The subject manager is used only by the account service factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.subjectsManager());
    }
  }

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

  private static final class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      // Gson from the parent, passed only to the account manager factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
    }
  }
}
