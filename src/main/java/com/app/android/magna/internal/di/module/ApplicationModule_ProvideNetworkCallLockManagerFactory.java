/*
 * Dagger factory for the KeyLockManager binding. It needs no providers, so each get() calls
 * ApplicationModule.provideNetworkCallLockManager and returns a new lock manager with the 122,000
 * ms timeout. A null result is rejected with a NullPointerException.
 */
package com.app.android.magna.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jkeylockmanager.manager.KeyLockManager;

public final class ApplicationModule_ProvideNetworkCallLockManagerFactory implements Factory<KeyLockManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideNetworkCallLockManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public KeyLockManager get() {
        return provideNetworkCallLockManager(module);
    }

    public static ApplicationModule_ProvideNetworkCallLockManagerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideNetworkCallLockManagerFactory(module);
    }

    public static KeyLockManager provideNetworkCallLockManager(ApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkCallLockManager());
    }
}
