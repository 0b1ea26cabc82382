/*
 * Dagger factory for SubjectManager. On each get() it fetches a subject map and a KeyLockManager
 * from its providers. It hands both to ApplicationModule.provideNetworkSubjects, which wraps them
 * in a new SubjectManager. When those providers are ApplicationModule's unscoped ones, every
 * manager built here gets its own empty map and its own lock manager.
 */
package com.app.android.magna.internal.di.module;

import com.app.android.magna.net.util.SubjectManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jkeylockmanager.manager.KeyLockManager;

import java.util.Map;

import javax.inject.Provider;

import rx.subjects.Subject;

public final class ApplicationModule_ProvideNetworkSubjectsFactory implements Factory<SubjectManager> {
  private final ApplicationModule module;

  private final Provider<Map<String, Subject>> subjectsProvider;

  private final Provider<KeyLockManager> lockManagerProvider;

  public ApplicationModule_ProvideNetworkSubjectsFactory(
      ApplicationModule module,
      Provider<Map<String, Subject>> subjectsProvider,
      Provider<KeyLockManager> lockManagerProvider) {
    this.module = module;
    this.subjectsProvider = subjectsProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public SubjectManager get() {
    // Both providers are resolved on every call, so no SubjectManager or its parts are reused
    // between get() calls.
    return provideNetworkSubjects(module, subjectsProvider.get(), lockManagerProvider.get());
  }

  public static ApplicationModule_ProvideNetworkSubjectsFactory create(
      ApplicationModule module,
      Provider<Map<String, Subject>> subjectsProvider,
      Provider<KeyLockManager> lockManagerProvider) {
    return new ApplicationModule_ProvideNetworkSubjectsFactory(
        module, subjectsProvider, lockManagerProvider);
  }

  public static SubjectManager provideNetworkSubjects(
      ApplicationModule module, Map<String, Subject> callSubjects, KeyLockManager keyLockManager) {
    // Throws a NullPointerException if the module returns null, so a SubjectManager from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(
        module.provideNetworkSubjects(callSubjects, keyLockManager));
  }
}
