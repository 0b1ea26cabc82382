/*
 * Copies the error handler qualified as ui-error-handler and a TravelsManager into the
 * package-visible fields of a TravelTabFragment. injectMembers takes one value from each provider
 * per call, the error handler first, and passes it to the static inject methods. Those methods can
 * also be called directly with a ready value.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.travels.TravelsManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class TravelTabFragment_MembersInjector
    implements MembersInjector<TravelTabFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<TravelsManager> mTravelManagerProvider;

  public TravelTabFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TravelsManager> mTravelManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mTravelManagerProvider = mTravelManagerProvider;
  }

  /**
   * Factory that matches the constructor; the providers are only queried later, inside
   * injectMembers.
   */
  public static MembersInjector<TravelTabFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<TravelsManager> mTravelManagerProvider) {
    return new TravelTabFragment_MembersInjector(mErrorHandlerProvider, mTravelManagerProvider);
  }

  @Override
  public void injectMembers(TravelTabFragment instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMTravelManager(instance, mTravelManagerProvider.get());
  }

  /**
   * The qualifier marks which Action1<Throwable> binding this field receives.
   */
  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      TravelTabFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMTravelManager(
      TravelTabFragment instance, TravelsManager mTravelManager) {
    instance.mTravelManager = mTravelManager;
  }
}
