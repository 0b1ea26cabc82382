/*
 * Dagger module that builds the account layer in two steps. First it makes a NetworkAccountService
 * from Retrofit, the DeviceManager and the SubjectManager. Then it makes a DefaultAccountManager
 * that wraps that service. The manager also gets the context, settings, the security manager, Gson
 * and the "http-error-converter" function from ErrorHandlingModule, which turns a failure into an
 * HttpException paired with its parsed JSON error body.
 */
package com.app.android.magna.internal.di.module;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.manager.account.DefaultAccountManager;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.security.SecurityManager;
import com.app.android.magna.manager.settings.SettingManager;
import com.app.android.magna.net.service.account.AccountService;
import com.app.android.magna.net.service.account.NetworkAccountService;
import com.app.android.magna.net.util.SubjectManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Func1;

@dagger.Module
public class AccountModule {

    /**
     * Neither provider here carries a scope annotation, so Dagger calls it again for every request
     * and each injection gets a new manager.
     */
    @Provides
    public AccountManager providesAccountManager(Context activity, AccountService service, SettingManager settingManager,
                                                 SecurityManager securityManager, @Named("http-error-converter") Func1<Throwable, Pair<HttpException, JsonObject>> throwablePairFunc1, Gson gson) {
        return new DefaultAccountManager(activity, service, settingManager, securityManager, throwablePairFunc1, gson);
    }

    @Provides
    public AccountService provideAccountService(Retrofit retrofit, DeviceManager deviceManager, SubjectManager manager) {
        return new NetworkAccountService(retrofit, deviceManager, manager);
    }
}
