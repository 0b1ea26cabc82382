/*
 * Builds the account-level object graph and fills it into the activities, fragments, dialogs and
 * adapter passed to the inject overloads. Objects owned here come from AccountModule,
 * ContextModule and ErrorHandlingModule and are wrapped in DoubleCheck, so each one is created on
 * its first request and then reused for the life of this component instance. Retrofit, Gson, the
 * device, subjects, settings and security managers and the logged-out stream come from the parent
 * ApplicationComponent through small adapter classes near the end. A caller goes through
 * builder(), supplies the modules and the parent, and calls build(). The constructor runs
 * initialize() once, so every provider field is set before accountManager() or any inject call can
 * run.
 */
package com.app.android.magna.internal.di.component;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.firebase.NotificationActionService;
import com.app.android.magna.firebase.NotificationService;
import com.app.android.magna.firebase.NotificationService_MembersInjector;
import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.AccountModule_ProvideAccountServiceFactory;
import com.app.android.magna.internal.di.module.AccountModule_ProvidesAccountManagerFactory;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ContextModule_ProvideContextFactory;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule_ProvideHttpExpcetionConverterFactory;
import com.app.android.magna.internal.di.module.ErrorHandlingModule_ProvideUiErrorHandlerFactory;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.util.SubjectManager;
import com.app.android.magna.ui.activity.ActivateMagnaCardActivity;
import com.app.android.magna.ui.activity.ActivateMagnaCardActivity_MembersInjector;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity_MembersInjector;
import com.app.android.magna.ui.activity.ChangeAddressActivity;
import com.app.android.magna.ui.activity.ChangeAddressActivity_MembersInjector;
import com.app.android.magna.ui.activity.ChangePasswordActivity;
import com.app.android.magna.ui.activity.ChangePasswordActivity_MembersInjector;
import com.app.android.magna.ui.activity.ChangePhoneNumbersActivity;
import com.app.android.magna.ui.activity.ChangePhoneNumbersActivity_MembersInjector;
import com.app.android.magna.ui.activity.FAQsActivity;
import com.app.android.magna.ui.activity.FAQsActivity_MembersInjector;
import com.app.android.magna.ui.activity.ForgotPasswordActivity;
import com.app.android.magna.ui.activity.ForgotPasswordActivity_MembersInjector;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.activity.HomeActivity_MembersInjector;
import com.app.android.magna.ui.activity.InviteFriendsActivity;
import com.app.android.magna.ui.activity.InviteFriendsActivity_MembersInjector;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.magna.ui.activity.LoginActivity_MembersInjector;
import com.app.android.magna.ui.activity.LostMagnaCardActivity;
import com.app.android.magna.ui.activity.LostMagnaCardActivity_MembersInjector;
import com.app.android.magna.ui.activity.RegisterActivity;
import com.app.android.magna.ui.activity.RegisterActivity_MembersInjector;
import com.app.android.magna.ui.activity.SendFeedbackActivity;
import com.app.android.magna.ui.activity.SendFeedbackActivity_MembersInjector;
import com.app.android.magna.ui.activity.SendMagnaPointsActivity;
import com.app.android.magna.ui.activity.SendMagnaPointsActivity_MembersInjector;
import com.app.android.magna.ui.activity.VirtualCardActivity;
import com.app.android.magna.ui.activity.VirtualCardActivity_MembersInjector;
import com.app.android.magna.ui.adapter.CardPagerAdapter;
import com.app.android.magna.ui.adapter.CardPagerAdapter_MagnaWalletDialog_MembersInjector;
import com.app.android.magna.ui.adapter.CardPagerAdapter_MembersInjector;
import com.app.android.magna.ui.fragment.EditProfileFragment;
import com.app.android.magna.ui.fragment.EditProfileFragment_MembersInjector;
import com.app.android.magna.ui.fragment.InboxFragment;
import com.app.android.magna.ui.fragment.InboxFragment_MembersInjector;
import com.app.android.magna.ui.fragment.InboxMessageFragment;
import com.app.android.magna.ui.fragment.InboxMessageFragment_MembersInjector;
import com.app.android.magna.ui.fragment.MyMagnaFragment;
import com.app.android.magna.ui.fragment.MyMagnaFragment_MagnaLogoutDialog_MembersInjector;
import com.app.android.magna.ui.fragment.MyMagnaFragment_MembersInjector;
import com.app.android.magna.ui.fragment.WalletFragment;
import com.app.android.magna.ui.fragment.WalletFragment_MembersInjector;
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
 * Concrete AccountComponent that can only be made through Builder, because the constructor is
 * private. Each built instance keeps its own DoubleCheck caches, so screens share one
 * AccountManager only when they are injected from the same component instance.
 */
@SuppressWarnings("ALL")
public final class DaggerAccountComponent implements AccountComponent {
    private final DaggerAccountComponent accountComponent = this;

    /**
     * Context from ContextModule, cached after the first get(); its only consumer in this class is
     * the AccountManager factory.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Retrofit fetched from the parent on every get() with no caching here; in practice it is read
     * only when the AccountService is first built, because that service is cached.
     */
    private Provider<Retrofit> restAdapterProvider;

    /**
     * DeviceManager from the parent, one of the three inputs of the AccountService factory.
     */
    private Provider<DeviceManager> deviceManagerProvider;

    private Provider<SubjectManager> subjectsManagerProvider;

    /**
     * AccountService built once from the rest adapter, device manager and subjects manager; its
     * only consumer here is the AccountManager factory.
     */
    private Provider<AccountService> provideAccountServiceProvider;

    /**
     * SettingManager from the parent, read only by the AccountManager factory.
     */
    private Provider<SettingManager> settingManagerProvider;

    /**
     * Security manager from the parent, written with its full name in this class; it is read only
     * by the AccountManager factory.
     */
    private Provider<com.app.android.magna.manager.security.SecurityManager> securityManagerProvider;

    /**
     * Cached function from ErrorHandlingModule that maps a Throwable to a pair of HttpException
     * and JsonObject. It is an AccountManager input and is also injected directly into
     * LoginActivity, RegisterActivity and ActivateMagnaCardActivity, which therefore all receive
     * one instance.
     */
    private Provider<Func1<Throwable, Pair<HttpException, JsonObject>>>
            provideHttpExpcetionConverterProvider;

    /**
     * Gson from the parent, the last of the six AccountManager inputs.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Central object of this component. Because it is cached after the first get(),
     * accountManager() and every inject method that takes a manager hand out the same instance for
     * this component.
     */
    private Provider<AccountManager> providesAccountManagerProvider;

    /**
     * Logged-out event subject from the parent. It is read only when the UI error handler is first
     * created, since that handler is cached.
     */
    private Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>>
            loggedOutEventStreamProvider;

    /**
     * Cached Action1<Throwable> built from ErrorHandlingModule and the logged-out stream. Every UI
     * type injected here except VirtualCardActivity and MagnaLogoutDialog receives it.
     */
    private Provider<Action1<Throwable>> provideUiErrorHandlerProvider;

    /**
     * Parent kept after construction because injectNotificationService calls it directly rather
     * than going through a provider field.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Private, so only Builder.build() reaches it, after the required modules have been checked.
     * It stores the parent and then wires every provider field, so no field is still null once the
     * constructor returns.
     */
    private DaggerAccountComponent(AccountModule accountModuleParam, ContextModule contextModuleParam, ErrorHandlingModule errorHandlingModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        initialize(accountModuleParam, contextModuleParam, errorHandlingModuleParam, applicationComponentParam);
    }

    /**
     * Entry point for callers. The returned Builder must receive a ContextModule, an
     * ErrorHandlingModule and an ApplicationComponent before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the providers without creating any account object, because DoubleCheck defers to its
     * factory until the first get(). Order matters: each factory captures the current value of the
     * provider fields it is given. The AccountService factory must follow the Retrofit, device and
     * subjects providers, and the AccountManager factory must follow all six of its inputs;
     * otherwise it would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModuleParam, final ContextModule contextModuleParam, final ErrorHandlingModule errorHandlingModuleParam, final ApplicationComponent applicationComponentParam) {
        this.provideContextProvider = DoubleCheck
                .provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        this.restAdapterProvider = new RestAdapterProvider(applicationComponentParam);
        this.deviceManagerProvider = new DeviceManagerProvider(applicationComponentParam);
        this.subjectsManagerProvider = new SubjectsManagerProvider(applicationComponentParam);
        // Trace: the first accountManager() call asks this provider once, and it in turn asks the
        // parent for Retrofit, DeviceManager and SubjectManager. Later calls reuse the cached
        // service and do not touch the parent again.
        this.provideAccountServiceProvider = DoubleCheck.provider(
                AccountModule_ProvideAccountServiceFactory.create(accountModuleParam,
                        restAdapterProvider, deviceManagerProvider, subjectsManagerProvider));
        this.settingManagerProvider = new SettingManagerProvider(applicationComponentParam);
        this.securityManagerProvider = new SecurityManagerProvider(applicationComponentParam);
        this.provideHttpExpcetionConverterProvider =
                DoubleCheck.provider(ErrorHandlingModule_ProvideHttpExpcetionConverterFactory
                        .create(errorHandlingModuleParam));
        this.gsonProvider = new GsonProvider(applicationComponentParam);
        // The same AccountModule object backs both the service factory and this manager factory.
        this.providesAccountManagerProvider = DoubleCheck
                .provider(AccountModule_ProvidesAccountManagerFactory.create(accountModuleParam,
                        provideContextProvider, provideAccountServiceProvider,
                        settingManagerProvider, securityManagerProvider,
                        provideHttpExpcetionConverterProvider, gsonProvider));
        this.loggedOutEventStreamProvider = new LoggedOutEventStreamProvider(applicationComponentParam);
        // The handler factory takes the logged-out stream provider, so that provider is assigned
        // on the line before.
        this.provideUiErrorHandlerProvider = DoubleCheck
                .provider(ErrorHandlingModule_ProvideUiErrorHandlerFactory.create(
                        errorHandlingModuleParam, loggedOutEventStreamProvider));
    }

    /**
     * Returns the cached manager. It builds the manager and its AccountService only if neither
     * this method nor any inject method has requested them yet.
     */
    @Override
    public AccountManager accountManager() {
        return providesAccountManagerProvider.get();
    }

    /**
     * Each public inject overload delegates to a private method that sets fields through the
     * matching MembersInjector. The private methods return their argument, but the overloads
     * discard it.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
        injectEditProfileFragment(editProfileFragment);
    }

    @Override
    public void inject(WalletFragment walletFragment) {
        injectWalletFragment(walletFragment);
    }

    @Override
    public void inject(CardPagerAdapter cardPagerAdapter) {
        injectCardPagerAdapter(cardPagerAdapter);
    }

    @Override
    public void inject(MyMagnaFragment myMagnaFragment) {
        injectMyMagnaFragment(myMagnaFragment);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(ChangeAddressActivity changeAddressActivity) {
        injectChangeAddressActivity(changeAddressActivity);
    }

    @Override
    public void inject(ChangePhoneNumbersActivity changePhoneNumbersActivity) {
        injectChangePhoneNumbersActivity(changePhoneNumbersActivity);
    }

    @Override
    public void inject(SendFeedbackActivity sendFeedbackActivity) {
        injectSendFeedbackActivity(sendFeedbackActivity);
    }

    @Override
    public void inject(FAQsActivity fAQsActivity) {
        injectFAQsActivity(fAQsActivity);
    }

    @Override
    public void inject(MyMagnaFragment.MagnaLogoutDialog magnaLogoutDialog) {
        injectMagnaLogoutDialog(magnaLogoutDialog);
    }

    @Override
    public void inject(CardPagerAdapter.MagnaWalletDialog magnaWalletDialog) {
        injectMagnaWalletDialog(magnaWalletDialog);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(VirtualCardActivity virtualCardActivity) {
        injectVirtualCardActivity(virtualCardActivity);
    }

    @Override
    public void inject(SendMagnaPointsActivity sendMagnaPointsActivity) {
        injectSendMagnaPointsActivity(sendMagnaPointsActivity);
    }

    @Override
    public void inject(InviteFriendsActivity inviteFriendsActivity) {
        injectInviteFriendsActivity(inviteFriendsActivity);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
        injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(ActivateMagnaCardActivity activateMagnaCardActivity) {
        injectActivateMagnaCardActivity(activateMagnaCardActivity);
    }

    @Override
    public void inject(InboxFragment inboxFragment) {
        injectInboxFragment(inboxFragment);
    }

    @Override
    public void inject(InboxMessageFragment inboxMessageFragment) {
        injectInboxMessageFragment(inboxMessageFragment);
    }

    @Override
    public void inject(BuyMagnaPointsActivity buyMagnaPointsActivity) {
        injectBuyMagnaPointsActivity(buyMagnaPointsActivity);
    }

    @Override
    public void inject(LostMagnaCardActivity lostMagnaCardActivity) {
        injectLostMagnaCardActivity(lostMagnaCardActivity);
    }

    @Override
    public void inject(NotificationActionService notificationActionService) {
        /* do nothing */
    }

    /**
     * NotificationService takes its push manager and force-logout stream straight from the parent,
     * unlike the UI types, which take the account-level objects.
     */
    @Override
    public void inject(NotificationService notificationService) {
        injectNotificationService(notificationService);
    }

    /* inject method { @link android.app.Activity } */
    private LoginActivity injectLoginActivity(LoginActivity loginActivityParam) {
        // Login receives the manager, the error handler and the exception converter. A second
        // LoginActivity injected from the same component gets the same three objects as the first.
        LoginActivity_MembersInjector.injectAccountManager(loginActivityParam,
                providesAccountManagerProvider.get());
        LoginActivity_MembersInjector.injectMErrorHandler(loginActivityParam,
                provideUiErrorHandlerProvider.get());
        LoginActivity_MembersInjector.injectMErrorConverter(loginActivityParam,
                provideHttpExpcetionConverterProvider.get());
        return loginActivityParam;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity registerActivityParam) {
        // Gets the same manager, handler and converter instances as LoginActivity, so any state
        // held in the manager is shared by both screens.
        RegisterActivity_MembersInjector.injectAccountManager(registerActivityParam,
                providesAccountManagerProvider.get());
        RegisterActivity_MembersInjector.injectMErrorHandler(registerActivityParam,
                provideUiErrorHandlerProvider.get());
        RegisterActivity_MembersInjector.injectMErrorConverter(registerActivityParam,
                provideHttpExpcetionConverterProvider.get());
        return registerActivityParam;
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity changePasswordActivityParam) {
        // Only the handler and the manager are set here; unlike LoginActivity, no converter is
        // injected.
        ChangePasswordActivity_MembersInjector.injectMErrorHandler(changePasswordActivityParam,
                provideUiErrorHandlerProvider.get());
        ChangePasswordActivity_MembersInjector.injectManager(changePasswordActivityParam,
                providesAccountManagerProvider.get());
        return changePasswordActivityParam;
    }

    private ChangeAddressActivity injectChangeAddressActivity(ChangeAddressActivity changeAddressActivityParam) {
        // Same handler and manager pair as ChangePasswordActivity, taken from the same cached
        // providers.
        ChangeAddressActivity_MembersInjector.injectMErrorHandler(changeAddressActivityParam,
                provideUiErrorHandlerProvider.get());
        ChangeAddressActivity_MembersInjector.injectManager(changeAddressActivityParam,
                providesAccountManagerProvider.get());
        return changeAddressActivityParam;
    }

    private ChangePhoneNumbersActivity injectChangePhoneNumbersActivity(ChangePhoneNumbersActivity changePhoneNumbersActivityParam) {
        // The manager is set before the handler here, while the neighbouring screens do the
        // reverse. The two come from separate providers, so either order yields the same fields.
        ChangePhoneNumbersActivity_MembersInjector.injectManager(changePhoneNumbersActivityParam,
                providesAccountManagerProvider.get());
        ChangePhoneNumbersActivity_MembersInjector.injectMErrorHandler(changePhoneNumbersActivityParam,
                provideUiErrorHandlerProvider.get());
        return changePhoneNumbersActivityParam;
    }

    private SendFeedbackActivity injectSendFeedbackActivity(SendFeedbackActivity sendFeedbackActivityParam) {
        // Feedback screen gets the handler and manager pair, sharing them with the other account
        // screens of this component.
        SendFeedbackActivity_MembersInjector.injectMErrorHandler(sendFeedbackActivityParam,
                provideUiErrorHandlerProvider.get());
        SendFeedbackActivity_MembersInjector.injectManager(sendFeedbackActivityParam,
                providesAccountManagerProvider.get());
        return sendFeedbackActivityParam;
    }

    private FAQsActivity injectFAQsActivity(FAQsActivity fAQsActivityParam) {
        // Receives the manager as well as the handler, so using it can trigger the first creation
        // of the AccountManager if no earlier call has.
        FAQsActivity_MembersInjector.injectMErrorHandler(fAQsActivityParam,
                provideUiErrorHandlerProvider.get());
        FAQsActivity_MembersInjector.injectManager(fAQsActivityParam,
                providesAccountManagerProvider.get());
        return fAQsActivityParam;
    }

    private MyMagnaFragment.MagnaLogoutDialog injectMagnaLogoutDialog(MyMagnaFragment.MagnaLogoutDialog magnaLogoutDialogParam) {
        // Only the manager is injected; this dialog receives no error handler.
        MyMagnaFragment_MagnaLogoutDialog_MembersInjector.injectManager(magnaLogoutDialogParam,
                providesAccountManagerProvider.get());
        return magnaLogoutDialogParam;
    }

    private CardPagerAdapter.MagnaWalletDialog injectMagnaWalletDialog(CardPagerAdapter.MagnaWalletDialog magnaWalletDialogParam) {
        // Both injectManager and injectAccountManager below receive
        // providesAccountManagerProvider.get(). Because that provider is cached, the two fields
        // end up pointing at one object.
        CardPagerAdapter_MagnaWalletDialog_MembersInjector
                .injectMErrorHandler(magnaWalletDialogParam, provideUiErrorHandlerProvider.get());
        CardPagerAdapter_MagnaWalletDialog_MembersInjector
                .injectManager(magnaWalletDialogParam, providesAccountManagerProvider.get());
        CardPagerAdapter_MagnaWalletDialog_MembersInjector
                .injectAccountManager(magnaWalletDialogParam, providesAccountManagerProvider.get());
        return magnaWalletDialogParam;
    }

    private HomeActivity injectHomeActivity(HomeActivity homeActivityParam) {
        // HomeActivity gets the handler and manager; it does not receive the converter.
        HomeActivity_MembersInjector.injectMErrorHandler(homeActivityParam,
                provideUiErrorHandlerProvider.get());
        HomeActivity_MembersInjector.injectAccountManager(homeActivityParam,
                providesAccountManagerProvider.get());
        return homeActivityParam;
    }

    private VirtualCardActivity injectVirtualCardActivity(VirtualCardActivity virtualCardActivityParam) {
        // The manager is the only dependency. If no earlier call has created the AccountManager
        // and its AccountService, the first VirtualCardActivity injected still triggers that.
        VirtualCardActivity_MembersInjector.injectAccountManager(virtualCardActivityParam,
                providesAccountManagerProvider.get());
        return virtualCardActivityParam;
    }

    private SendMagnaPointsActivity injectSendMagnaPointsActivity(SendMagnaPointsActivity sendMagnaPointsActivityParam) {
        // Manager first, then handler; both are the component-wide cached objects.
        SendMagnaPointsActivity_MembersInjector.injectAccountManager(sendMagnaPointsActivityParam,
                providesAccountManagerProvider.get());
        SendMagnaPointsActivity_MembersInjector
                .injectMErrorHandler(sendMagnaPointsActivityParam, provideUiErrorHandlerProvider.get());
        return sendMagnaPointsActivityParam;
    }

    private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity inviteFriendsActivityParam) {
        // Same handler and manager pair as the other settings-style screens.
        InviteFriendsActivity_MembersInjector.injectMErrorHandler(inviteFriendsActivityParam,
                provideUiErrorHandlerProvider.get());
        InviteFriendsActivity_MembersInjector.injectManager(inviteFriendsActivityParam,
                providesAccountManagerProvider.get());
        return inviteFriendsActivityParam;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivityParam) {
        // Manager before handler, as in ChangePhoneNumbersActivity; the order does not change the
        // result.
        ForgotPasswordActivity_MembersInjector.injectManager(forgotPasswordActivityParam,
                providesAccountManagerProvider.get());
        ForgotPasswordActivity_MembersInjector.injectMErrorHandler(forgotPasswordActivityParam,
                provideUiErrorHandlerProvider.get());
        return forgotPasswordActivityParam;
    }

    private ActivateMagnaCardActivity injectActivateMagnaCardActivity(ActivateMagnaCardActivity activateMagnaCardActivityParam) {
        // With LoginActivity and RegisterActivity, this is one of the three types that also
        // receive the exception converter, in addition to the manager and handler.
        ActivateMagnaCardActivity_MembersInjector
                .injectMAccountManager(activateMagnaCardActivityParam, providesAccountManagerProvider.get());
        ActivateMagnaCardActivity_MembersInjector
                .injectMErrorHandler(activateMagnaCardActivityParam, provideUiErrorHandlerProvider.get());
        ActivateMagnaCardActivity_MembersInjector.injectMErrorConverter(activateMagnaCardActivityParam,
                provideHttpExpcetionConverterProvider.get());
        return activateMagnaCardActivityParam;
    }

    private BuyMagnaPointsActivity injectBuyMagnaPointsActivity(BuyMagnaPointsActivity buyMagnaPointsActivityParam) {
        // Handler and manager only, both shared with every other screen injected from this
        // instance.
        BuyMagnaPointsActivity_MembersInjector.injectMErrorHandler(buyMagnaPointsActivityParam,
                provideUiErrorHandlerProvider.get());
        BuyMagnaPointsActivity_MembersInjector.injectManager(buyMagnaPointsActivityParam,
                providesAccountManagerProvider.get());
        return buyMagnaPointsActivityParam;
    }

    private LostMagnaCardActivity injectLostMagnaCardActivity(LostMagnaCardActivity lostMagnaCardActivityParam) {
        // Same pair as BuyMagnaPointsActivity, from the same cached providers.
        LostMagnaCardActivity_MembersInjector.injectMErrorHandler(lostMagnaCardActivityParam,
                provideUiErrorHandlerProvider.get());
        LostMagnaCardActivity_MembersInjector.injectManager(lostMagnaCardActivityParam,
                providesAccountManagerProvider.get());
        return lostMagnaCardActivityParam;
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment editProfileFragmentParam) {
        // EditProfileFragment gets the manager before the handler; the fields are independent, so
        // the order has no effect.
        EditProfileFragment_MembersInjector.injectAccountManager(editProfileFragmentParam,
                providesAccountManagerProvider.get());
        EditProfileFragment_MembersInjector.injectMErrorHandler(editProfileFragmentParam,
                provideUiErrorHandlerProvider.get());
        return editProfileFragmentParam;
    }

    private WalletFragment injectWalletFragment(WalletFragment walletFragmentParam) {
        // WalletFragment receives the same handler and manager instances as the activities above.
        WalletFragment_MembersInjector.injectMErrorHandler(walletFragmentParam,
                provideUiErrorHandlerProvider.get());
        WalletFragment_MembersInjector.injectManager(walletFragmentParam,
                providesAccountManagerProvider.get());
        return walletFragmentParam;
    }

    private CardPagerAdapter injectCardPagerAdapter(CardPagerAdapter cardPagerAdapterParam) {
        // The adapter and its nested MagnaWalletDialog are injected separately. Both get the same
        // cached manager and handler when injected from the same component.
        CardPagerAdapter_MembersInjector.injectMErrorHandler(cardPagerAdapterParam,
                provideUiErrorHandlerProvider.get());
        CardPagerAdapter_MembersInjector.injectAccountManager(cardPagerAdapterParam,
                providesAccountManagerProvider.get());
        return cardPagerAdapterParam;
    }

    private MyMagnaFragment injectMyMagnaFragment(MyMagnaFragment myMagnaFragmentParam) {
        // MyMagnaFragment gets both objects, while its nested MagnaLogoutDialog receives only the
        // manager.
        MyMagnaFragment_MembersInjector.injectMErrorHandler(myMagnaFragmentParam,
                provideUiErrorHandlerProvider.get());
        MyMagnaFragment_MembersInjector.injectManager(myMagnaFragmentParam,
                providesAccountManagerProvider.get());
        return myMagnaFragmentParam;
    }

    private InboxFragment injectInboxFragment(InboxFragment inboxFragmentParam) {
        // Inbox list gets the handler and manager through the same cached providers.
        InboxFragment_MembersInjector.injectMErrorHandler(inboxFragmentParam,
                provideUiErrorHandlerProvider.get());
        InboxFragment_MembersInjector.injectAccountManager(inboxFragmentParam,
                providesAccountManagerProvider.get());
        return inboxFragmentParam;
    }

    private InboxMessageFragment injectInboxMessageFragment(InboxMessageFragment inboxMessageFragmentParam) {
        // Same handler and manager as InboxFragment, so both inbox views work against one
        // AccountManager.
        InboxMessageFragment_MembersInjector.injectMErrorHandler(inboxMessageFragmentParam,
                provideUiErrorHandlerProvider.get());
        InboxMessageFragment_MembersInjector.injectAccountManager(inboxMessageFragmentParam,
                providesAccountManagerProvider.get());
        return inboxMessageFragmentParam;
    }

    /* inject method { @link com.app.android.magna.firebase } */
    private NotificationService injectNotificationService(NotificationService notificationServiceParam) {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null. A
        // missing push manager therefore fails here during injection, not later inside the
        // service.
        NotificationService_MembersInjector
                .injectMPushManager(notificationServiceParam,
                        Preconditions.checkNotNullFromComponent(applicationComponent.pushManager()));
        // Reads the stream from the parent directly, making the same call as
        // LoggedOutEventStreamProvider. The service and the UI error handler therefore both get
        // whatever the parent returns from loggedOutEventStream().
        NotificationService_MembersInjector
                .injectMForceLoggedOutStream(notificationServiceParam,
                        Preconditions.checkNotNullFromComponent(applicationComponent.loggedOutEventStream()));
        return notificationServiceParam;
    }

    /**
     * Adapter that exposes the parent's restAdapter() as a Provider. It caches nothing: every
     * get() calls the parent again and throws NullPointerException on a null result.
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
     * Same adapter pattern for the parent's deviceManager(), with the null check on every call.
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
     * Adapter for the parent's subjectsManager(), read only while the cached AccountService is
     * being built.
     */
    private static final class SubjectsManagerProvider implements Provider<SubjectManager> {
        private final ApplicationComponent applicationComponent;

        SubjectsManagerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SubjectManager get() {
            return Preconditions.checkNotNullFromComponent(applicationComponent.subjectsManager());
        }
    }

    /**
     * Adapter for the parent's settingManager(), whose only consumer is the AccountManager
     * factory.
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
     * Adapter for the parent's securityManager(), with the type written in full as on the field
     * above.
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
     * Adapter for the parent's gson(), rejecting a null result like the other adapters.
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
     * Adapter for the parent's loggedOutEventStream(), used by the UI error handler factory.
     */
    private static final class LoggedOutEventStreamProvider implements Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> {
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
     * Collects the modules and the parent before construction. Each setter rejects null at once
     * with NullPointerException and returns this for chaining; calling a setter twice keeps the
     * last value.
     */
    public static final class Builder {
        private AccountModule accountModule;

        private ContextModule contextModule;

        private ErrorHandlingModule errorHandlingModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Optional: if it is never called, build() supplies a new AccountModule.
         */
        public Builder accountModule(AccountModule accountModuleParam) {
            this.accountModule = Preconditions.checkNotNull(accountModuleParam);
            return this;
        }

        /**
         * Required: build() throws if this was never set.
         */
        public Builder contextModule(ContextModule contextModuleParam) {
            this.contextModule = Preconditions.checkNotNull(contextModuleParam);
            return this;
        }

        /**
         * Required: build() throws if this was never set; this module supplies both the converter
         * and the UI error handler.
         */
        public Builder errorHandlingModule(ErrorHandlingModule errorHandlingModuleParam) {
            this.errorHandlingModule = Preconditions.checkNotNull(errorHandlingModuleParam);
            return this;
        }

        /**
         * Required parent that backs all the adapter providers and the NotificationService
         * injection.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
            return this;
        }

        /**
         * Example:
         * builder().contextModule(c).errorHandlingModule(e).applicationComponent(a).build()
         * succeeds with a default AccountModule. Leaving out any of those three makes
         * checkBuilderRequirement throw IllegalStateException naming the missing class. Each
         * build() returns a fresh component with its own caches, and a second build() on the same
         * Builder reuses the AccountModule stored by the first.
         */
        public AccountComponent build() {
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(errorHandlingModule, ErrorHandlingModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerAccountComponent(accountModule, contextModule, errorHandlingModule, applicationComponent);
        }
    }
}
