/*
 * Tests that SubjectManager, built from ApplicationModule's lock manager and subject map, releases
 * a request's key even when the answer and the free call arrive before getNetworkSubject has
 * stored the subject.
 */
package com.app.android.magna.net.util;

import static org.junit.Assert.assertEquals;

import com.app.android.magna.internal.di.module.ApplicationModule;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import rx.functions.Func0;
import rx.subjects.ReplaySubject;
import rx.subjects.Subject;

/** The shared network subjects, with the lock manager and map the app's module gives them. */
public class SubjectManagerTest {

    @Test
    public void aRequestAnsweredBeforeItsSubjectIsStoredIsStillFreed() throws Exception {
        ApplicationModule module = new ApplicationModule(null);
        SubjectManager manager = new SubjectManager(module.provideNetworkCallLockManager(),
                module.provideNetworkCallSubjects());
        AtomicInteger requests = new AtomicInteger();
        // A one-element array lets the lambda set the thread and lets the test join it later.
        Thread[] answer = new Thread[1];
        Func0<Subject<String, String>> request = () -> {
            requests.incrementAndGet();
            Subject<String, String> subject = ReplaySubject.create();
            // The answer comes on another thread while the subject is still being created.
            answer[0] = new Thread(() -> {
                subject.onNext("profile " + requests.get());
                subject.onCompleted();
                manager.free("viewprofile");
            });
            answer[0].start();
            try {
                // Waiting up to 200 ms lets the answer and its free finish before the subject is
                // handed back to the manager.
                answer[0].join(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return subject;
        };

        assertEquals("profile 1", manager.getNetworkSubject("viewprofile", request).toBlocking().first());
        answer[0].join();
        // The second call must run request again, so the counter gives "profile 2".
        assertEquals("profile 2", manager.getNetworkSubject("viewprofile", request).toBlocking().first());
    }
}
