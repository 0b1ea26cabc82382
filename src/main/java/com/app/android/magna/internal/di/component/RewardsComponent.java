/*
 * Declares the component for RewardsTabFragment, combining ApplicationComponent's objects with
 * bindings from the rewards, account, context and error-handling modules.
 */
package com.app.android.magna.internal.di.component;

import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.RewardsModule;
import com.app.android.magna.ui.fragment.RewardsTabFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {RewardsModule.class, AccountModule.class, ContextModule.class, ErrorHandlingModule.class}
)
public interface RewardsComponent {
    // Fills the passed fragment's injectable fields.
    void inject(RewardsTabFragment fragment);
}
