/*
 * Holds the application-wide component and builds the feature components on top of it. init must
 * run first: it builds the ApplicationComponent from the Application and stores it in a static
 * field. app() returns that field, and every feature factory passes it in as the parent
 * dependency. Each feature factory builds a fresh component on every call, with a ContextModule
 * and ErrorHandlingModule made from the given Context.
 */
package com.app.android.magna.internal.di.component;

import android.app.Application;
import android.content.Context;

import com.app.android.magna.internal.di.module.ApplicationModule;
import com.app.android.magna.internal.di.module.ContextModule;
import com.app.android.magna.internal.di.module.ErrorHandlingModule;
import com.app.android.magna.internal.di.module.GoogleAnalyticsModule;

/**
 * A utility class to provide all dependencies needed
 *
 */

public final class Components {

    /**
     * Throws even when reached through reflection, so the class stays a pure static holder.
     */
    private Components() {
        throw new AssertionError("no instances");
    }

    // The MUST-have components
    private static ApplicationComponent sApp;

    /**
     * Supplies only the two modules the builder requires; every other module falls back to its
     * no-argument constructor. A second call replaces the stored component, while components built
     * earlier keep the old one.
     */
    public static ApplicationComponent init(final Application application) {
        sApp = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .googleAnalyticsModule(new GoogleAnalyticsModule(application))
                .build();

        return sApp;
    }

    /**
     * Returns null until init has run.
     */
    public static ApplicationComponent app() {
        return sApp;
    }

    /**
     * Nothing is cached: two calls with the same Context give two separate components, so any
     * bindings they scope are not shared. If init has not run, sApp is null when it is handed to
     * the builder.
     */
    public static AccountComponent account(final Context context) {
        return DaggerAccountComponent.builder()
                .applicationComponent(sApp)
                .contextModule(new ContextModule(context))
                .errorHandlingModule(new ErrorHandlingModule(context))
                .build();
    }

    /**
     * Same pattern as account(); the factories differ only in the component type they build.
     */
    public static RewardsComponent rewards(final Context context) {
        return DaggerRewardsComponent.builder()
                .applicationComponent(sApp)
                .contextModule(new ContextModule(context))
                .errorHandlingModule(new ErrorHandlingModule(context))
                .build();
    }

    public static PartnersComponent partners(final Context context) {
        return DaggerPartnersComponent.builder()
                .applicationComponent(sApp)
                .contextModule(new ContextModule(context))
                .errorHandlingModule(new ErrorHandlingModule(context))
                .build();
    }

    public static TravelsComponent travels(final Context context) {
        return DaggerTravelsComponent.builder()
                .applicationComponent(sApp)
                .contextModule(new ContextModule(context))
                .errorHandlingModule(new ErrorHandlingModule(context))
                .build();
    }

    public static TransactionComponent transactions(final Context context) {
        return DaggerTransactionComponent.builder()
                .applicationComponent(sApp)
                .contextModule(new ContextModule(context))
                .errorHandlingModule(new ErrorHandlingModule(context))
                .build();
    }

    public static StoreComponent store(final Context context) {
        return DaggerStoreComponent.builder()
                .applicationComponent(sApp)
                .contextModule(new ContextModule(context))
                .errorHandlingModule(new ErrorHandlingModule(context))
                .build();
    }

}
