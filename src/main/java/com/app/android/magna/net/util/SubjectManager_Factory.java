/*
 * Dagger Factory that builds a SubjectManager from two providers: one for the lock manager and one
 * for the string-keyed map of subjects. get() asks both providers again on every call and hands
 * the results to newInstance. Whether the managers it returns share a lock manager or map
 * therefore depends on the providers passed to create().
 */
package com.app.android.magna.net.util;

import dagger.internal.Factory;

import de.jkeylockmanager.manager.KeyLockManager;

import java.util.Map;

import javax.inject.Provider;

import rx.subjects.Subject;

public final class SubjectManager_Factory implements Factory<SubjectManager> {
  private final Provider<KeyLockManager> lockManagerProvider;
  private final Provider<Map<String, Subject>> subjectsProvider;

  public SubjectManager_Factory(
      Provider<KeyLockManager> lockManagerProvider,
      Provider<Map<String, Subject>> subjectsProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.subjectsProvider = subjectsProvider;
  }

  @Override public SubjectManager get() {
    return newInstance(lockManagerProvider.get(), subjectsProvider.get());
  }

  public static SubjectManager_Factory create(
      Provider<KeyLockManager> lockManagerProvider,
      Provider<Map<String, Subject>> subjectsProvider) {
    return new SubjectManager_Factory(lockManagerProvider, subjectsProvider);
  }

  public static SubjectManager newInstance(KeyLockManager lockManager,
      Map<String, Subject> subjects) {
    return new SubjectManager(lockManager, subjects);
  }
}
