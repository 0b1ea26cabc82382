/*
 * Fills three fields of PartnerDetailCharityFragment from Providers: an AccountManager, an error
 * handler qualified "ui-error-handler", and a TransactionManager. injectMembers fetches one value
 * from each provider per call and assigns it through the static methods. Those methods write the
 * fields directly and can also be called alone to set one field.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.transactions.TransactionManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class PartnerDetailCharityFragment_MembersInjector implements MembersInjector<PartnerDetailCharityFragment> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<Action1<Throwable>> mErrorHandlerProvider;
    /**
     * Supplies the fragment's field named manager, which holds a TransactionManager; the
     * AccountManager goes to accountManager.
     */
    private final Provider<TransactionManager> managerProvider;

    public PartnerDetailCharityFragment_MembersInjector(Provider<AccountManager> accountManagerProvider, Provider<Action1<Throwable>> mErrorHandlerProvider, Provider<TransactionManager> managerProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<PartnerDetailCharityFragment> create(Provider<AccountManager> accountManagerProvider, Provider<Action1<Throwable>> mErrorHandlerProvider, Provider<TransactionManager> managerProvider) {
        return new PartnerDetailCharityFragment_MembersInjector(accountManagerProvider, mErrorHandlerProvider, managerProvider);
    }

    @Override
    public void injectMembers(PartnerDetailCharityFragment instance) {
        // Fields are set in the order account manager, error handler, transaction manager; a new
        // value is taken from each provider on every injection.
        injectAccountManager(instance, accountManagerProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectManager(instance, managerProvider.get());
    }

    public static void injectAccountManager(PartnerDetailCharityFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    @Named("ui-error-handler")
    public static void injectMErrorHandler(PartnerDetailCharityFragment instance, Action1<Throwable> mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Assigns the TransactionManager to the field named manager, not to accountManager.
     */
    public static void injectManager(PartnerDetailCharityFragment instance, TransactionManager manager) {
        instance.manager = manager;
    }
}
