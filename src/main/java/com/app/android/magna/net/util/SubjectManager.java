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
        Subject<T, R> running = mSubjects.get(key);
        if (running == null) {
            running = mLockManager.executeLocked(key, () -> {
                // Checked again under the lock because another thread may have stored a subject
                // between the outer check and acquiring the lock.
                Subject<T, R> stored = mSubjects.get(key);
                if (stored != null) {
                    Timber.d("subject for %s already running; reusing that", key);
                    return stored;
                }

                Timber.d("creating subject for %s", key);
                Subject<T, R> subject = subjectFactory.call();

                Timber.d("created subject for %s", key);
                mSubjects.put(key, subject);
                return subject;
            });
        } else {
            Timber.d("subject for %s already running; reusing that", key);
        }
        // The subject created or found under the lock: a free() after the lock may already have
        // removed it from the map, and the caller still gets the request it joined.
        return running;
    }

    @SuppressWarnings("unchecked")
    public void free(final String key) {
        // Removal takes the same per-key lock as creation, so a free() that comes while the
        // subject for its key is still being created (its request answered first) waits for the
        // subject to be stored and then removes it.
        mLockManager.executeLocked(key, () -> {
            if (mSubjects.remove(key) != null) {
                Timber.d("freed subject: %s", key);
            }
        });
    }
}
