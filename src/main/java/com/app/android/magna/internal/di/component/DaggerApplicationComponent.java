/*
 * Implements ApplicationComponent as a Dagger component. The Builder collects module instances,
 * the private constructor hands them to initialize, and initialize wires one Provider per binding.
 * Each public method answers by calling get() on the matching provider. Wiring builds no objects.
 * Every binding except the interceptor set is wrapped in DoubleCheck, so it is created on its
 * first get() and the same instance is returned for the life of this component. Providers are
 * chained, so asking for Retrofit also pulls in the OkHttpClient, socket factory, device manager,
 * interceptor set, Gson and converter factory.
 */
package com.app.android.magna.internal.di.component;

import android.app.Application;
import android.telephony.SmsMessage;

import com.app.android.magna.MagnaApplication;
import com.app.android.magna.MagnaApplication_MembersInjector;
import com.app.android.magna.event.AppUpdateEvent;
import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.event.ReAuthenticateEvent;
import com.app.android.magna.firebase.NotificationActionService;
import com.app.android.magna.internal.di.module.ApplicationModule;
import com.app.android.magna.internal.di.module.ApplicationModule_ProvideApplicationFactory;
import com.app.android.magna.internal.di.module.ApplicationModule_ProvideNetworkCallLockManagerFactory;
import com.app.android.magna.internal.di.module.ApplicationModule_ProvideNetworkCallSubjectsFactory;
import com.app.android.magna.internal.di.module.ApplicationModule_ProvideNetworkSubjectsFactory;
import com.app.android.magna.internal.di.module.ConverterModule;
import com.app.android.magna.internal.di.module.ConverterModule_ProvideConverterFactoryFactory;
import com.app.android.magna.internal.di.module.ConverterModule_ProvideGsonFactory;
import com.app.android.magna.internal.di.module.DeviceModule;
import com.app.android.magna.internal.di.module.DeviceModule_ProvideDeviceManagerFactory;
import com.app.android.magna.internal.di.module.EventModule;
import com.app.android.magna.internal.di.module.EventModule_ProvidesAppUpdateEventStreamFactory;
import com.app.android.magna.internal.di.module.EventModule_ProvidesForcedLoggedOutEventStreamFactory;
import com.app.android.magna.internal.di.module.EventModule_ProvidesLocationEventStreamFactory;
import com.app.android.magna.internal.di.module.EventModule_ProvidesReauthenticateEventStreamFactory;
import com.app.android.magna.internal.di.module.EventModule_ProvidesSmsMessageEventStreamFactory;
import com.app.android.magna.internal.di.module.GoogleAnalyticsModule;
import com.app.android.magna.internal.di.module.GoogleAnalyticsModule_ProvideAppTrackerFactory;
import com.app.android.magna.internal.di.module.LoggingModule;
import com.app.android.magna.internal.di.module.LoggingModule_ProvideNetworkLoggingInterceptorFactory;
import com.app.android.magna.internal.di.module.LoggingModule_ProvideTreeFactory;
import com.app.android.magna.internal.di.module.NetworkModule;
import com.app.android.magna.internal.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.app.android.magna.internal.di.module.NetworkModule_ProvideSocketFactoryFactory;
import com.app.android.magna.internal.di.module.NotificationModule;
import com.app.android.magna.internal.di.module.NotificationModule_ProvidePushManagerFactory;
import com.app.android.magna.internal.di.module.RestModule;
import com.app.android.magna.internal.di.module.RestModule_ProvideRetrofitFactory;
import com.app.android.magna.internal.di.module.SecurityModule;
import com.app.android.magna.internal.di.module.SecurityModule_ProvideSecurityManagerFactory;
import com.app.android.magna.internal.di.module.SettingModule;
import com.app.android.magna.internal.di.module.SettingModule_ProvideSettingManagerFactory;
import com.app.android.magna.manager.app.PushManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.ui.model.Location;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import de.jkeylockmanager.manager.KeyLockManager;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import rx.subjects.Subject;

import timber.log.Timber;

public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The cached Application binding. It is passed to the socket factory, device, setting,
     * security and push providers.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * A String-keyed map of Subjects, combined with the lock manager to build the SubjectManager.
     */
    private Provider<Map<String, Subject>> provideNetworkCallSubjectsProvider;

    private Provider<KeyLockManager> provideNetworkCallLockManagerProvider;

    private Provider<SubjectManager> provideNetworkSubjectsProvider;

    private Provider<SSLSocketFactory> provideSocketFactoryProvider;

    private Provider<DeviceManager> provideDeviceManagerProvider;

    private Provider<Interceptor> provideNetworkLoggingInterceptorProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new Set. Its only element still comes
     * from the cached logging interceptor, so every such Set holds the same interceptor.
     */
    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<SettingManager> provideSettingManagerProvider;

    /**
     * Fully qualified because the simple name SecurityManager, with no import, would resolve to
     * java.lang.SecurityManager.
     */
    private Provider<com.app.android.magna.manager.security.SecurityManager> provideSecurityManagerProvider;

    /**
     * Each event stream is created once. Every caller of the matching provision method gets the
     * same Subject, which lets publishers and subscribers meet on one instance.
     */
    private Provider<Subject<SmsMessage, SmsMessage>> providesSmsMessageEventStreamProvider;

    private Provider<Subject<AppUpdateEvent, AppUpdateEvent>> providesAppUpdateEventStreamProvider;

    private Provider<Subject<ReAuthenticateEvent, ReAuthenticateEvent>>
            providesReauthenticateEventStreamProvider;

    private Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>>
            providesForcedLoggedOutEventStreamProvider;

    private Provider<Subject<Location, Location>> providesLocationEventStreamProvider;

    private Provider<Tracker> provideAppTrackerProvider;

    private Provider<PushManager> providePushManagerProvider;

    private Provider<Timber.Tree> provideTreeProvider;

    /**
     * Private: only Builder.build reaches it. By then applicationModule and googleAnalyticsModule
     * are known to be set and the other modules have defaults.
     */
    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. A provider passed to a later factory must already be assigned, or
     * that factory receives null and fails only when get() is first called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideApplicationProvider =
                DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

        this.provideNetworkCallSubjectsProvider =
                DoubleCheck.provider(ApplicationModule_ProvideNetworkCallSubjectsFactory.create(builder.applicationModule));

        this.provideNetworkCallLockManagerProvider =
                DoubleCheck.provider(ApplicationModule_ProvideNetworkCallLockManagerFactory.create(builder.applicationModule));

        // Needs both the map provider and the lock manager provider, so those two must be assigned
        // above it.
        this.provideNetworkSubjectsProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideNetworkSubjectsFactory.create(
                                builder.applicationModule,
                                provideNetworkCallSubjectsProvider,
                                provideNetworkCallLockManagerProvider));

        // The socket factory and device manager read the Application provider, which is assigned
        // first for that reason.
        this.provideSocketFactoryProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideSocketFactoryFactory.create(
                                builder.networkModule, provideApplicationProvider));

        this.provideDeviceManagerProvider =
                DoubleCheck.provider(
                        DeviceModule_ProvideDeviceManagerFactory.create(
                                builder.deviceModule, provideApplicationProvider));

        this.provideNetworkLoggingInterceptorProvider =
                DoubleCheck.provider(LoggingModule_ProvideNetworkLoggingInterceptorFactory.create(builder.loggingModule));

        // SetFactory.builder(1, 0) sizes the set for one single-element provider and no collection
        // providers, so get() yields a one-element set holding the logging interceptor.
        this.setOfInterceptorProvider =
                SetFactory.<Interceptor>builder(1, 0)
                        .addProvider(provideNetworkLoggingInterceptorProvider)
                        .build();

        // Takes the socket factory, device manager and interceptor set. All three must already be
        // assigned, which is why this comes after them.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule,
                                provideSocketFactoryProvider,
                                provideDeviceManagerProvider,
                                setOfInterceptorProvider));

        this.provideGsonProvider =
                DoubleCheck.provider(ConverterModule_ProvideGsonFactory.create(builder.converterModule));

        this.provideConverterFactoryProvider =
                DoubleCheck.provider(
                        ConverterModule_ProvideConverterFactoryFactory.create(
                                builder.converterModule, provideGsonProvider));

        // Worked trace: the first restAdapter() call runs get() here. That builds the OkHttpClient
        // (and with it the socket factory, device manager and interceptor set), then the converter
        // factory (and with it Gson). A later client() or gson() call returns those same cached
        // instances rather than building new ones.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        RestModule_ProvideRetrofitFactory.create(
                                builder.restModule, provideOkHttpClientProvider, provideConverterFactoryProvider));

        this.provideSettingManagerProvider =
                DoubleCheck.provider(
                        SettingModule_ProvideSettingManagerFactory.create(
                                builder.settingModule, provideApplicationProvider));

        this.provideSecurityManagerProvider =
                DoubleCheck.provider(
                        SecurityModule_ProvideSecurityManagerFactory.create(
                                builder.securityModule, provideApplicationProvider));

        // The event streams depend only on EventModule, so their order among themselves does not
        // matter.
        this.providesSmsMessageEventStreamProvider =
                DoubleCheck.provider(
                        EventModule_ProvidesSmsMessageEventStreamFactory.create(builder.eventModule));

        this.providesAppUpdateEventStreamProvider =
                DoubleCheck.provider(
                        EventModule_ProvidesAppUpdateEventStreamFactory.create(builder.eventModule));

        this.providesReauthenticateEventStreamProvider =
                DoubleCheck.provider(
                        EventModule_ProvidesReauthenticateEventStreamFactory.create(builder.eventModule));

        this.providesForcedLoggedOutEventStreamProvider =
                DoubleCheck.provider(
                        EventModule_ProvidesForcedLoggedOutEventStreamFactory.create(builder.eventModule));

        this.providesLocationEventStreamProvider =
                DoubleCheck.provider(
                        EventModule_ProvidesLocationEventStreamFactory.create(builder.eventModule));

        // Uses only googleAnalyticsModule, which build() refuses to leave unset.
        this.provideAppTrackerProvider =
                DoubleCheck.provider(
                        GoogleAnalyticsModule_ProvideAppTrackerFactory.create(
                                builder.googleAnalyticsModule));

        this.providePushManagerProvider =
                DoubleCheck.provider(
                        NotificationModule_ProvidePushManagerFactory.create(
                                builder.notificationModule, provideApplicationProvider));

        this.provideTreeProvider =
                DoubleCheck.provider(LoggingModule_ProvideTreeFactory.create(builder.loggingModule));
    }

    /**
     * Provision methods build nothing until called; the first call creates the object and any
     * providers it depends on.
     */
    @Override
    public Application application() {
        return provideApplicationProvider.get();
    }

    /**
     * The first call also creates the Subject map and lock manager that the SubjectManager is
     * built from.
     */
    @Override
    public SubjectManager subjectsManager() {
        return provideNetworkSubjectsProvider.get();
    }

    @Override
    public Retrofit restAdapter() {
        return provideRetrofitProvider.get();
    }

    /**
     * Returns the one cached OkHttpClient, the same instance any other consumer of this provider
     * receives.
     */
    @Override
    public OkHttpClient client() {
        return provideOkHttpClientProvider.get();
    }

    @Override
    public Converter.Factory converterFactory() {
        return provideConverterFactoryProvider.get();
    }

    @Override
    public Gson gson() {
        return provideGsonProvider.get();
    }

    @Override
    public DeviceManager deviceManager() {
        return provideDeviceManagerProvider.get();
    }

    @Override
    public SettingManager settingManager() {
        return provideSettingManagerProvider.get();
    }

    @Override
    public com.app.android.magna.manager.security.SecurityManager securityManager() {
        return provideSecurityManagerProvider.get();
    }

    @Override
    public Subject<SmsMessage, SmsMessage> smsMessageStream() {
        return providesSmsMessageEventStreamProvider.get();
    }

    @Override
    public Subject<AppUpdateEvent, AppUpdateEvent> appUpdateStream() {
        return providesAppUpdateEventStreamProvider.get();
    }

    @Override
    public Subject<ReAuthenticateEvent, ReAuthenticateEvent> reauthenticateStream() {
        return providesReauthenticateEventStreamProvider.get();
    }

    @Override
    public Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> loggedOutEventStream() {
        return providesForcedLoggedOutEventStreamProvider.get();
    }

    @Override
    public Subject<Location, Location> locationStream() {
        return providesLocationEventStreamProvider.get();
    }

    @Override
    public Tracker appTracker() {
        return provideAppTrackerProvider.get();
    }

    @Override
    public PushManager pushManager() {
        return providePushManagerProvider.get();
    }

    /**
     * Delegates to the private helper, which performs the member assignments.
     */
    @Override
    public void inject(MagnaApplication magnaApplication) {
        injectMagnaApplication(magnaApplication);
    }

    /**
     * The Timber tree is the only member set. The instance is returned for chaining, though inject
     * ignores the result.
     */
    private MagnaApplication injectMagnaApplication(MagnaApplication instance) {
        MagnaApplication_MembersInjector.injectTree(instance, provideTreeProvider.get());
        return instance;
    }

    /**
     * Sets no members from this component.
     */
    @Override
    public void inject(NotificationActionService notificationActionService) {
    }

    /**
     * Every setter rejects null with a NullPointerException at once rather than at build().
     * Calling a setter twice keeps the last module.
     */
    public static final class Builder {

        private ApplicationModule applicationModule;

        private LoggingModule loggingModule;

        private RestModule restModule;

        private NetworkModule networkModule;

        private ConverterModule converterModule;

        private DeviceModule deviceModule;

        private SettingModule settingModule;

        private SecurityModule securityModule;

        private EventModule eventModule;

        private GoogleAnalyticsModule googleAnalyticsModule;

        private NotificationModule notificationModule;

        private Builder() {
        }

        /**
         * The only way to give ApplicationModule its Application. Components.init constructs that
         * module from the Application it receives.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder loggingModule(LoggingModule loggingModule) {
            this.loggingModule = Preconditions.checkNotNull(loggingModule);
            return this;
        }

        public Builder restModule(RestModule restModule) {
            this.restModule = Preconditions.checkNotNull(restModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder converterModule(ConverterModule converterModule) {
            this.converterModule = Preconditions.checkNotNull(converterModule);
            return this;
        }

        public Builder deviceModule(DeviceModule deviceModule) {
            this.deviceModule = Preconditions.checkNotNull(deviceModule);
            return this;
        }

        public Builder settingModule(SettingModule settingModule) {
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }

        public Builder securityModule(SecurityModule securityModule) {
            this.securityModule = Preconditions.checkNotNull(securityModule);
            return this;
        }

        public Builder eventModule(EventModule eventModule) {
            this.eventModule = Preconditions.checkNotNull(eventModule);
            return this;
        }

        public Builder googleAnalyticsModule(GoogleAnalyticsModule googleAnalyticsModule) {
            this.googleAnalyticsModule = Preconditions.checkNotNull(googleAnalyticsModule);
            return this;
        }

        public Builder notificationModule(NotificationModule notificationModule) {
            this.notificationModule = Preconditions.checkNotNull(notificationModule);
            return this;
        }

        /**
         * applicationModule and googleAnalyticsModule are required; each of the other nine modules
         * is replaced by a no-argument instance when left unset.
         */
        public ApplicationComponent build() {
            // Throws IllegalStateException when unset. Because this check runs first, a builder
            // missing both required modules reports ApplicationModule.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            if (loggingModule == null) {
                this.loggingModule = new LoggingModule();
            }
            if (restModule == null) {
                this.restModule = new RestModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (converterModule == null) {
                this.converterModule = new ConverterModule();
            }
            if (deviceModule == null) {
                this.deviceModule = new DeviceModule();
            }
            if (settingModule == null) {
                this.settingModule = new SettingModule();
            }
            if (securityModule == null) {
                this.securityModule = new SecurityModule();
            }
            if (eventModule == null) {
                this.eventModule = new EventModule();
            }
            // Same requirement check for GoogleAnalyticsModule. Components.init supplies both
            // required modules.
            Preconditions.checkBuilderRequirement(googleAnalyticsModule, GoogleAnalyticsModule.class);
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule();
            }
            // Passes this builder, so initialize reads the module fields after the defaults above
            // have been filled in.
            return new DaggerApplicationComponent(this);
        }
    }
}
