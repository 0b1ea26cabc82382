/*
 * Fills MyMagnaFragment's two injected fields, the error handler and the AccountManager, from
 * their Providers. injectMembers fetches one value from each provider per call and assigns it
 * through the static methods, which callers can also use to set a single field. The
 * "ui-error-handler" qualifier matches the one on the fragment's field.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class MyMagnaFragment_MembersInjector implements MembersInjector<MyMagnaFragment> {
    private final Provider<Action1<Throwable>> mErrorHandlerProvider;
    private final Provider<AccountManager> managerProvider;

    public MyMagnaFragment_MembersInjector(Provider<Action1<Throwable>> mErrorHandlerProvider, Provider<AccountManager> managerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<MyMagnaFragment> create(Provider<Action1<Throwable>> mErrorHandlerProvider, Provider<AccountManager> managerProvider) {
        return new MyMagnaFragment_MembersInjector(mErrorHandlerProvider, managerProvider);
    }

    @Override
    public void injectMembers(MyMagnaFragment instance) {
        // The error handler is set before the manager; both must be set before the fragment
        // subscribes to any manager call.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectManager(instance, managerProvider.get());
    }

    @Named("ui-error-handler")
    public static void injectMErrorHandler(MyMagnaFragment instance, Action1<Throwable> mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectManager(MyMagnaFragment instance, AccountManager manager) {
        instance.manager = manager;
    }
}
