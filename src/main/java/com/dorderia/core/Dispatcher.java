/*
 * Runs tasks on one of three WorkerThread instances, which are all started together when the class
 * loads, or runs them inline on the caller. Each post method runs the task at once if
 * Config.synchronous is set or the caller already is the target worker, and otherwise hands it to
 * that worker. postDelayed skips both checks and always goes to the event-logger thread.
 */
package com.dorderia.core;

import com.dorderia.base.Config;

public class Dispatcher {

    static WorkerThread eventLogger = new WorkerThread("MktoEventLogger");
    static WorkerThread reportorThread = new WorkerThread("MktoEventReportor");
    static WorkerThread inAppThread = new WorkerThread("MktoInApp");

    static {
        eventLogger.start();
        reportorThread.start();
        inAppThread.start();
    }

    private static Dispatcher instance = new Dispatcher();

    public static void post(Runnable runnable) {
        if (Config.synchronous) {
            runnable.run();
            return;
        }
        // Running inline when already on the worker keeps a task from posting back into its own
        // thread.
        if (Thread.currentThread() != eventLogger) {
            eventLogger.post(runnable);
        } else {
            runnable.run();
        }

    }

    public static void postToReporter(Runnable runnable) {
        if (Config.synchronous) {
            runnable.run();
            return;
        }
        if (Thread.currentThread() != reportorThread) {
            reportorThread.post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postToInApp(Runnable runnable) {
        if (Config.synchronous) {
            runnable.run();
            return;
        }
        if (Thread.currentThread() != inAppThread) {
            inAppThread.post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void postDelayed(Runnable runnable, long delay) {
        eventLogger.postDelayed(runnable, delay);
    }


}
