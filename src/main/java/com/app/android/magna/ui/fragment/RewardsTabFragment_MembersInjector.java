/*
 * Fills RewardsTabFragment's two @Inject fields from providers. injectMembers takes one value from
 * each provider per call and assigns the error handler first, then the rewards manager. The static
 * inject methods write the package-private fields directly, which is why this class sits in the
 * fragment's package.
 */
package com.app.android.magna.ui.fragment;

import com.app.android.magna.manager.rewards.RewardsManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import rx.functions.Action1;

public final class RewardsTabFragment_MembersInjector implements MembersInjector<RewardsTabFragment> {
  private final Provider<Action1<Throwable>> mErrorHandlerProvider;
  private final Provider<RewardsManager> rewardsManagerProvider;
  public RewardsTabFragment_MembersInjector(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<RewardsManager> rewardsManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
  }

  public static MembersInjector<RewardsTabFragment> create(
      Provider<Action1<Throwable>> mErrorHandlerProvider,
      Provider<RewardsManager> rewardsManagerProvider) {
    return new RewardsTabFragment_MembersInjector(mErrorHandlerProvider, rewardsManagerProvider);
  }

  @Override
  public void injectMembers(RewardsTabFragment instance) {
    // Each call asks the providers anew, so whether fragments share these objects depends on the
    // providers' scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectRewardsManager(instance, rewardsManagerProvider.get());
  }

  @Named("ui-error-handler")
  public static void injectMErrorHandler(RewardsTabFragment instance, Action1<Throwable> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectRewardsManager(RewardsTabFragment instance, RewardsManager rewardsManager) {
    instance.rewardsManager = rewardsManager;
  }
}
