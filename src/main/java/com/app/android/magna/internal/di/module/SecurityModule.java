/*
 * Binds the app's own SecurityManager type, building a new DefaultSecurityManager around the
 * injected Application on every call, with nothing cached.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.manager.security.DefaultSecurityManager;

import dagger.Provides;

@dagger.Module
public class SecurityModule {

    // Fully qualified to avoid clashing with java.lang.SecurityManager
    @Provides
    com.app.android.magna.manager.security.SecurityManager provideSecurityManager(Application application) {
        return new DefaultSecurityManager(application);
    }

}
