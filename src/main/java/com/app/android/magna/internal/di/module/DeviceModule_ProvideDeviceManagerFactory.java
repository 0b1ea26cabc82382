/*
 * Dagger factory for DeviceManager. Each get() resolves the Application from its provider and
 * passes it to DeviceModule.provideDeviceManager, which returns a new DefaultDeviceManager. The
 * static provideDeviceManager is the single path into the module, and it throws a
 * NullPointerException if the module yields null.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.device.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final DeviceModule module;

  private final Provider<Application> applicationProvider;

  public DeviceModule_ProvideDeviceManagerFactory(
      DeviceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(module, applicationProvider.get());
  }

  public static DeviceModule_ProvideDeviceManagerFactory create(
      DeviceModule module, Provider<Application> applicationProvider) {
    return new DeviceModule_ProvideDeviceManagerFactory(module, applicationProvider);
  }

  public static DeviceManager provideDeviceManager(DeviceModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceManager(application));
  }
}
