/*
 * Declares the application-wide Dagger component. Its eleven modules supply the bindings, and the
 * Dependency interfaces it extends contribute the provision methods that dependent components such
 * as AccountComponent can see. DaggerApplicationComponent implements it. Components.init builds it
 * from an ApplicationModule and a GoogleAnalyticsModule, the two modules its builder requires, and
 * stores it for Components.app().
 */
package com.app.android.magna.internal.di.component;

import com.app.android.magna.MagnaApplication;
import com.app.android.magna.firebase.NotificationActionService;
import com.app.android.magna.internal.di.component.dependency.ApplicationDependency;
import com.app.android.magna.internal.di.component.dependency.ConverterDependency;
import com.app.android.magna.internal.di.component.dependency.DeviceDependency;
import com.app.android.magna.internal.di.component.dependency.EventDependency;
import com.app.android.magna.internal.di.component.dependency.GoogleAnalyticsDependency;
import com.app.android.magna.internal.di.component.dependency.NetworkDependency;
import com.app.android.magna.internal.di.component.dependency.NotificationDependency;
import com.app.android.magna.internal.di.component.dependency.RestDependency;
import com.app.android.magna.internal.di.component.dependency.SecurityDependency;
import com.app.android.magna.internal.di.component.dependency.SettingDependency;
import com.app.android.magna.internal.di.module.ApplicationModule;
import com.app.android.magna.internal.di.module.ConverterModule;
import com.app.android.magna.internal.di.module.DeviceModule;
import com.app.android.magna.internal.di.module.EventModule;
import com.app.android.magna.internal.di.module.GoogleAnalyticsModule;
import com.app.android.magna.internal.di.module.LoggingModule;
import com.app.android.magna.internal.di.module.NetworkModule;
import com.app.android.magna.internal.di.module.NotificationModule;
import com.app.android.magna.internal.di.module.RestModule;
import com.app.android.magna.internal.di.module.SecurityModule;
import com.app.android.magna.internal.di.module.SettingModule;

import dagger.Component;

/**
 * Specifies the Injector provide methods
 */

@Component(
        modules = {
                ApplicationModule.class,
                LoggingModule.class,
                RestModule.class,
                NetworkModule.class,
                ConverterModule.class,
                DeviceModule.class,
                SettingModule.class,
                SecurityModule.class,
                EventModule.class,
                GoogleAnalyticsModule.class,
                NotificationModule.class
        })
public interface ApplicationComponent extends ApplicationDependency, RestDependency, NetworkDependency,
        ConverterDependency, DeviceDependency, SettingDependency, SecurityDependency, EventDependency,
        GoogleAnalyticsDependency, NotificationDependency {

    // In DaggerApplicationComponent this sets only the Timber tree from LoggingModule. That tree
    // is cached, so repeated calls pass the same tree.
    void inject(MagnaApplication magnaApplication);

    // DaggerApplicationComponent's version sets no members. Whatever the service receives
    // therefore comes from the AccountComponent inject method when that one is called.
    void inject(NotificationActionService notificationActionService);

}
