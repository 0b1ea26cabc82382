/*
 * Declares the travel-tab component implemented by DaggerTravelsComponent. That implementation
 * requires the context and error-handling modules plus ApplicationComponent, and creates default
 * travels and account modules when they are unset.
 */
package com.app.android.magna.internal.di.component;

import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.TravelsModule;
import com.app.android.magna.ui.fragment.TravelTabFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {TravelsModule.class, AccountModule.class, ContextModule.class, ErrorHandlingModule.class}
)
public interface TravelsComponent {
    // Sets the fragment's error handler and travels manager.
    void inject(TravelTabFragment fragment);
}
