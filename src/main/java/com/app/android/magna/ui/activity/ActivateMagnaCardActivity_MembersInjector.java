/*
 * A Dagger MembersInjector that keeps three providers and, on each injectMembers call, gets a
 * value from each and writes it into the matching package-visible field of the activity. The
 * static inject methods set one field at a time and carry the same @Named qualifiers as the fields
 * they fill. ActivateMagnaCardActivity.onCreate reaches this through its component's inject call.
 */
package com.app.android.magna.ui.activity;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.google.gson.JsonObject;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;
import rx.functions.Func1;

public final class ActivateMagnaCardActivity_MembersInjector
        implements MembersInjector<ActivateMagnaCardActivity> {
    private final Provider<AccountManager> mAccountManagerProvider;

    private final Provider<Action1<Throwable>> mErrorHandlerProvider;

    private final Provider<Func1<Throwable, Pair<HttpException, JsonObject>>>
            mErrorConverterProvider;

    /**
     * The constructor only stores the providers; no provider is asked for a value until
     * injectMembers runs.
     */
    public ActivateMagnaCardActivity_MembersInjector(
            Provider<AccountManager> mAccountManagerProvider,
            Provider<Action1<Throwable>> mErrorHandlerProvider,
            Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider) {
        this.mAccountManagerProvider = mAccountManagerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mErrorConverterProvider = mErrorConverterProvider;
    }

    /**
     * Factory used by the generated component; it is equivalent to calling the constructor.
     */
    public static MembersInjector<ActivateMagnaCardActivity> create(
            Provider<AccountManager> mAccountManagerProvider,
            Provider<Action1<Throwable>> mErrorHandlerProvider,
            Provider<Func1<Throwable, Pair<HttpException, JsonObject>>> mErrorConverterProvider) {
        return new ActivateMagnaCardActivity_MembersInjector(
                mAccountManagerProvider, mErrorHandlerProvider, mErrorConverterProvider);
    }

    @Override
    public void injectMembers(ActivateMagnaCardActivity instance) {
        // get() is called again on every injection, so whether activities share an instance
        // depends on how the provider's binding is scoped.
        injectMAccountManager(instance, mAccountManagerProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMErrorConverter(instance, mErrorConverterProvider.get());
    }

    public static void injectMAccountManager(
            ActivateMagnaCardActivity instance, AccountManager mAccountManager) {
        instance.mAccountManager = mAccountManager;
    }

    /**
     * The qualifier names match the activity's field annotations, tying each method to the binding
     * it receives.
     */
    @Named("ui-error-handler")
    public static void injectMErrorHandler(
            ActivateMagnaCardActivity instance, Action1<Throwable> mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @Named("http-error-converter")
    public static void injectMErrorConverter(
            ActivateMagnaCardActivity instance,
            Func1<Throwable, Pair<HttpException, JsonObject>> mErrorConverter) {
        instance.mErrorConverter = mErrorConverter;
    }
}
