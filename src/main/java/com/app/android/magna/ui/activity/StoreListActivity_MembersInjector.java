/*
 * Dagger members injector that copies one value from each of four providers into the matching
 * fields of a StoreListActivity. injectMembers asks each provider for a value at call time and
 * assigns it through the static inject methods. Those methods can also be called on their own to
 * set a single field. The qualifiers on them repeat the ones on the target fields.
 */
package com.app.android.magna.ui.activity;

import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.stores.StoreManager;
import com.app.android.magna.ui.model.Location;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;
import rx.subjects.Subject;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call draws its values anew;
   * whether the same object comes back depends on the binding's scope.
   */
  private final Provider<Action1<Throwable>> errorHandlerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<Subject<Location, Location>> locationStreamProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public StoreListActivity_MembersInjector(
      Provider<Action1<Throwable>> errorHandlerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<Subject<Location, Location>> locationStreamProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.locationStreamProvider = locationStreamProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<StoreListActivity> create(
      Provider<Action1<Throwable>> errorHandlerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<Subject<Location, Location>> locationStreamProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new StoreListActivity_MembersInjector(
        errorHandlerProvider, deviceManagerProvider, locationStreamProvider, storeManagerProvider);
  }

  /**
   * Each assignment is independent, so the order here has no effect; the fields are
   * package-visible, which lets this same-package class write them directly.
   */
  @Override
  public void injectMembers(StoreListActivity instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectLocationStream(instance, locationStreamProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
  }

  /**
   * Carries the ui-error-handler qualifier of the field it sets.
   */
  @Named("ui-error-handler")
  public static void injectErrorHandler(
      StoreListActivity instance, Action1<Throwable> errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectDeviceManager(
      StoreListActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  /**
   * Carries the Location event-stream qualifier of the field it sets.
   */
  @EventStream(Location.class)
  public static void injectLocationStream(
      StoreListActivity instance, Subject<Location, Location> locationStream) {
    instance.locationStream = locationStream;
  }

  public static void injectStoreManager(
      StoreListActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
