/*
 * Declares one component shared by seven screens covering rewards detail, top-up, partner details,
 * charity, redemption, transaction status and transaction lists. Every overload draws on the same
 * bindings from TransactionModule, AccountModule, ContextModule, ErrorHandlingModule and the
 * parent ApplicationComponent.
 */
package com.app.android.magna.internal.di.component;

import com.app.android.magna.internal.di.module.AccountModule;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.TransactionModule;
import com.app.android.magna.ui.fragment.DigicelTopupFragment;
import com.app.android.magna.ui.fragment.PartnerDetailCharityFragment;
import com.app.android.magna.ui.fragment.PartnersDetailFragment;
import com.app.android.magna.ui.fragment.RedeemFragment;
import com.app.android.magna.ui.fragment.RewardsDetailFragment;
import com.app.android.magna.ui.fragment.TransactionStatusFragment;
import com.app.android.magna.ui.fragment.TransactionsFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = {TransactionModule.class, AccountModule.class, ContextModule.class, ErrorHandlingModule.class}
)
public interface TransactionComponent {
    // The overload is chosen by the argument's static type, so each fragment class gets its own
    // method and only that class's injectable members are filled.
    void inject(RewardsDetailFragment fragment);

    void inject(DigicelTopupFragment fragment);

    void inject(PartnersDetailFragment fragment);

    void inject(PartnerDetailCharityFragment fragment);

    void inject(RedeemFragment fragment);

    void inject(TransactionStatusFragment fragment);

    void inject(TransactionsFragment fragment);
}
