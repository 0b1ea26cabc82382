/*
 * Declares a Dagger component for account-related screens and services that layers AccountModule,
 * ContextModule and ErrorHandlingModule over the bindings exposed by ApplicationComponent. Callers
 * get an instance from Components.account(context), which passes in the stored
 * ApplicationComponent plus a ContextModule and ErrorHandlingModule built from that Context. Each
 * inject method fills the injectable members of one activity, fragment, service, adapter or dialog
 * type. accountManager() hands out the AccountManager binding directly.
 */
package com.app.android.magna.internal.di.component;

import com.app.android.magna.firebase.NotificationActionService;
import com.app.android.magna.firebase.NotificationService;
import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.activity.ActivateMagnaCardActivity;
import com.app.android.magna.ui.activity.BuyMagnaPointsActivity;
import com.app.android.magna.ui.activity.ChangeAddressActivity;
import com.app.android.magna.ui.activity.ChangePasswordActivity;
import com.app.android.magna.ui.activity.ChangePhoneNumbersActivity;
import com.app.android.magna.ui.activity.FAQsActivity;
import com.app.android.magna.ui.activity.ForgotPasswordActivity;
import com.app.android.magna.ui.activity.HomeActivity;
import com.app.android.magna.ui.activity.InviteFriendsActivity;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.magna.ui.activity.LostMagnaCardActivity;
import com.app.android.magna.ui.activity.RegisterActivity;
import com.app.android.magna.ui.activity.SendFeedbackActivity;
import com.app.android.magna.ui.activity.SendMagnaPointsActivity;
import com.app.android.magna.ui.activity.VirtualCardActivity;
import com.app.android.magna.ui.adapter.CardPagerAdapter;
import com.app.android.magna.ui.fragment.EditProfileFragment;
import com.app.android.magna.ui.fragment.InboxFragment;
import com.app.android.magna.ui.fragment.InboxMessageFragment;
import com.app.android.magna.ui.fragment.MyMagnaFragment;
import com.app.android.magna.ui.fragment.WalletFragment;

import dagger.Component;

/**
 * Through the component dependency, only bindings that ApplicationComponent exposes as provision
 * methods, such as restAdapter() or settingManager(), are visible here. A binding that lives in
 * ApplicationComponent's modules but has no such method cannot be injected into these targets.
 */
@Component(
        dependencies = ApplicationComponent.class,
        modules = {AccountModule.class, ContextModule.class, ErrorHandlingModule.class})
public interface AccountComponent {

    // Provision method: code holding this component can fetch the AccountManager without declaring
    // an inject target.
    AccountManager accountManager();

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(RegisterActivity registerActivity);

    void inject(LoginActivity loginActivity);

    void inject(HomeActivity homeActivity);

    void inject(LostMagnaCardActivity lostMagnaCardActivity);

    void inject(VirtualCardActivity virtualCardActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(SendFeedbackActivity sendFeedbackActivity);

    void inject(InviteFriendsActivity inviteFriendsActivity);

    void inject(FAQsActivity faQsActivity);

    void inject(InboxFragment inboxFragment);

    void inject(EditProfileFragment editProfileFragment);

    void inject(InboxMessageFragment inboxMessageFragment);

    void inject(MyMagnaFragment myMagnaFragment);

    void inject(WalletFragment walletFragment);

    void inject(SendMagnaPointsActivity sendMagnaPointsActivity);

    void inject(BuyMagnaPointsActivity buyMagnaPointsActivity);

    void inject(ChangeAddressActivity changeAddressActivity);

    void inject(ChangePhoneNumbersActivity changePhoneNumbersActivity);

    void inject(ActivateMagnaCardActivity activateMagnaCardActivity);

    // NotificationActionService can also be injected through ApplicationComponent, so the
    // component used decides which bindings its members receive.
    void inject(NotificationActionService notificationActionService);

    void inject(NotificationService notificationService);

    void inject(CardPagerAdapter cardPagerAdapter);

    // Nested dialog types need their own inject methods, because injecting the enclosing adapter
    // or fragment fills only that object's members and never reaches dialog instances.
    void inject(CardPagerAdapter.MagnaWalletDialog magnaWalletDialog);

    void inject(MyMagnaFragment.MagnaLogoutDialog magnaLogoutDialog);

}
