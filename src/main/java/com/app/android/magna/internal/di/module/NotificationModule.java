/*
 * Binds PushManager for injection: each call builds a new DefaultPushManager around the
 * Application passed in, and nothing is cached here.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.app.DefaultPushManager;
import com.app.android.magna.manager.app.PushManager;

import dagger.Provides;

@dagger.Module
public class NotificationModule {

    @Provides public PushManager providePushManager(Application application) {
        return new DefaultPushManager(application);
    }
}
