/*
 * Binds SettingManager, building a new DefaultSettingManager around the injected Application on
 * every call, with nothing cached here.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.settings.DefaultSettingManager;
import com.app.android.magna.manager.settings.SettingManager;

import dagger.Provides;

@dagger.Module
public class SettingModule {

    @Provides SettingManager provideSettingManager(Application application) {
        return new DefaultSettingManager(application);
    }
}
