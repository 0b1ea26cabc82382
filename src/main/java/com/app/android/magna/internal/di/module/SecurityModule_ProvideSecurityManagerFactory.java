/*
 * Supplies the app's SecurityManager to the injector. get() fetches the Application and passes it
 * through the static proxy to SecurityModule, which builds a new DefaultSecurityManager.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The full package name is needed here too, because a bare SecurityManager in this package would
 * resolve to the java.lang type.
 */
public final class SecurityModule_ProvideSecurityManagerFactory
        implements Factory<com.app.android.magna.manager.security.SecurityManager> {
  private final SecurityModule module;

  private final Provider<Application> applicationProvider;

  public SecurityModule_ProvideSecurityManagerFactory(
      SecurityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.app.android.magna.manager.security.SecurityManager get() {
    // Each call performs a new Application lookup and gets a new manager from the module.
    return provideSecurityManager(module, applicationProvider.get());
  }

  public static SecurityModule_ProvideSecurityManagerFactory create(
      SecurityModule module, Provider<Application> applicationProvider) {
    return new SecurityModule_ProvideSecurityManagerFactory(module, applicationProvider);
  }

  /** Proxies {@link SecurityModule#provideSecurityManager(Application)}. */
  public static com.app.android.magna.manager.security.SecurityManager provideSecurityManager(
      SecurityModule instance, Application application) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityManager(application));
  }
}
