/*
 * Builds the UI error handler, an Action1 of Throwable, from
 * ErrorHandlingModule.provideUiErrorHandler, handing it the forced-logout event subject obtained
 * from a provider. Each get() asks the provider for that subject first and then calls the static
 * helper, which rejects a null handler.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.event.ForceLoggedOutEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.functions.Action1;
import rx.subjects.Subject;

public final class ErrorHandlingModule_ProvideUiErrorHandlerFactory implements Factory<Action1<Throwable>> {
  private final ErrorHandlingModule module;

  /**
   * Held as a Provider rather than a resolved subject, so the subject is fetched at get() time;
   * whether repeated calls see the same subject depends on how that provider is bound.
   */
  private final Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> forceLoggedOutStreamProvider;

  public ErrorHandlingModule_ProvideUiErrorHandlerFactory(ErrorHandlingModule module,
      Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> forceLoggedOutStreamProvider) {
    this.module = module;
    this.forceLoggedOutStreamProvider = forceLoggedOutStreamProvider;
  }

  @Override
  public Action1<Throwable> get() {
    return provideUiErrorHandler(module, forceLoggedOutStreamProvider.get());
  }

  public static ErrorHandlingModule_ProvideUiErrorHandlerFactory create(ErrorHandlingModule module,
      Provider<Subject<ForceLoggedOutEvent, ForceLoggedOutEvent>> forceLoggedOutStreamProvider) {
    return new ErrorHandlingModule_ProvideUiErrorHandlerFactory(module, forceLoggedOutStreamProvider);
  }

  public static Action1<Throwable> provideUiErrorHandler(ErrorHandlingModule instance,
      Subject<ForceLoggedOutEvent, ForceLoggedOutEvent> forceLoggedOutStream) {
    // Throws instead of returning null when the module yields no handler.
    return Preconditions.checkNotNullFromProvides(instance.provideUiErrorHandler(forceLoggedOutStream));
  }
}
