/*
 * Dagger factory for the Map<String, Subject> binding. It holds only the module. Each get() asks
 * ApplicationModule.provideNetworkCallSubjects for a new empty HashMap, so two get() calls never
 * share a map. A null result is rejected with a NullPointerException.
 */
package com.app.android.magna.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import rx.subjects.Subject;

public final class ApplicationModule_ProvideNetworkCallSubjectsFactory implements Factory<Map<String, Subject>> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideNetworkCallSubjectsFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Map<String, Subject> get() {
        return provideNetworkCallSubjects(module);
    }

    public static ApplicationModule_ProvideNetworkCallSubjectsFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideNetworkCallSubjectsFactory(module);
    }

    public static Map<String, Subject> provideNetworkCallSubjects(ApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkCallSubjects());
    }
}
