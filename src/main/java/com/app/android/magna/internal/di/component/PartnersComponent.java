/*
 * Declares the component that injects PartnersTabFragment, taking shared objects from
 * ApplicationComponent and local bindings from the partners, account, context and error-handling
 * modules.
 */
package com.app.android.magna.internal.di.component;

import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.PartnersModule;
import com.app.android.magna.ui.fragment.PartnersTabFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {PartnersModule.class, AccountModule.class, ContextModule.class, ErrorHandlingModule.class}
)
public interface PartnersComponent {
    // Fills the passed fragment's injectable fields.
    void inject(PartnersTabFragment fragment);
}
