package com.app.android.magna.net.util;

import de.jkeylockmanager.manager.KeyLockManager;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Func0;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * Keeps one Subject per key so callers asking for the same key share it until free() removes it.
 */
public class SubjectManager {
    private final KeyLockManager mLockManager;
    private final Map<String, Subject> mSubjects;

    @Inject
    public SubjectManager(KeyLockManager lockManager, Map<String, Subject> subjects) {
        mLockManager = lockManager;
        mSubjects = subjects;
    }

    @SuppressWarnings("unchecked")
    public <T, R> Subject<T, R> getNetworkSubject(final String key, final Func0<Subject<T, R>> subjectFactory) {
        // The unlocked check skips taking the key lock when a subject already exists.
        if (mSubjects.get(key) == null) {
            mLockManager.executeLocked(key, () -> {
                // Checked again under the lock because another thread may have stored a subject
                // between the outer check and acquiring the lock.
                if (mSubjects.get(key) != null) {
                    Timber.d("subject for %s already running; reusing that", key);
                    return;
                }

                Timber.d("creating subject for %s", key);
                Subject<T, R> subject = subjectFactory.call();

                Timber.d("created subject for %s", key);
                mSubjects.put(key, subject);
            });
        } else {
            Timber.d("subject for %s already running; reusing that", key);
        }
        // Read after the locked block, so the caller gets whichever subject ended up stored for
        // the key.
        return mSubjects.get(key);
    }

    @SuppressWarnings("unchecked")
    public void free(final String key) {
        final Subject item = mSubjects.get(key);
        if (item != null) {
            Timber.d("freeing subject: %s", key);
            // Removal takes the same per-key lock as creation, so it never interleaves with a
            // creation for that key.
            mLockManager.executeLocked(key, () -> mSubjects.remove(key));
        }
    }
}
