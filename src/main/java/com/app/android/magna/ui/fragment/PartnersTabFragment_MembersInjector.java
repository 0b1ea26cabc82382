/*
 * Dagger members injector for PartnersTabFragment: injectMembers takes one value from each
 * provider and assigns it directly to the fragment's package-private fields, the error handler
 * first and then the PartnersManager. The static inject methods can also set each field alone.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.partners.PartnersManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class PartnersTabFragment_MembersInjector implements MembersInjector<PartnersTabFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;

  private final Provider<PartnersManager> partnersManagerProvider;

  public PartnersTabFragment_MembersInjector(Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<PartnersManager> partnersManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.partnersManagerProvider = partnersManagerProvider;
  }

  public static MembersInjector<PartnersTabFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<PartnersManager> partnersManagerProvider) {
    return new PartnersTabFragment_MembersInjector(mErrorHandlerProvider, partnersManagerProvider);
  }

  @Override
  public void injectMembers(PartnersTabFragment instance) {
    // Each call to injectMembers asks the providers again, so whether instances are shared depends
    // on their bindings.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectPartnersManager(instance, partnersManagerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(
      PartnersTabFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectPartnersManager(
      PartnersTabFragment instance, PartnersManager partnersManager) {
    instance.partnersManager = partnersManager;
  }
}
