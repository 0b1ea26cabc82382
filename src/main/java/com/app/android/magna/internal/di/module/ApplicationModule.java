/*
 * Dagger module for application-wide objects. It hands out the Application passed in at
 * construction. It also supplies the parts of a SubjectManager: an empty String-to-Subject map and
 * a KeyLockManager. provideNetworkSubjects then combines those two into a new SubjectManager.
 */
package com.app.android.magna.internal.di.module;

import android.app.Application;

import com.app.android.magna.net.util.SubjectManager;

import dagger.Provides;

import de.jkeylockmanager.manager.KeyLockManager;
import de.jkeylockmanager.manager.KeyLockManagers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.subjects.Subject;

@dagger.Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    public Map<String, Subject> provideNetworkCallSubjects() {
        // Starts empty with an initial capacity of 5. The method is unscoped, so every request
        // gets a separate map.
        return new HashMap<>(5);
    }

    @Provides
    public KeyLockManager provideNetworkCallLockManager() {
        // Lock timeout is 2 min + 2 s, that is 120,000 + 2,000 = 122,000 ms, given in
        // milliseconds.
        return KeyLockManagers.newLock(TimeUnit.MINUTES.toMillis(2) + TimeUnit.SECONDS.toMillis(2),
                TimeUnit.MILLISECONDS);
    }

    @Provides
    public SubjectManager provideNetworkSubjects(Map<String, Subject> callSubjects,
                                          KeyLockManager keyLockManager) {
        // The constructor takes the lock manager first and the map second, the reverse of this
        // method's parameter order.
        return new SubjectManager(keyLockManager, callSubjects);
    }

}
