/*
 * Dagger module that binds DeviceManager to a DefaultDeviceManager built from the Application.
 * Being unscoped, it creates a new instance per request.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.device.DefaultDeviceManager;
import com.app.android.magna.manager.device.DeviceManager;

import dagger.Provides;

@dagger.Module
public class DeviceModule {

    @Provides
    public DeviceManager provideDeviceManager(Application application) {
        return new DefaultDeviceManager(application);
    }
}
