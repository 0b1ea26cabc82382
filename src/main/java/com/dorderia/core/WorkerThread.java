package com.dorderia.core;

import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import dorderia.utils.AppUtils;

/**
 * A long-lived thread that runs posted tasks one at a time, in posting order, each once its delay
 * has passed. Tasks can be posted at any time, also before the thread has started.
 */
final class WorkerThread extends Thread {

    private static final AtomicLong sequence = new AtomicLong();
    private final DelayQueue<Task> queue = new DelayQueue<>();

    WorkerThread(String name) {
        super(name);
        setDaemon(true);
    }

    void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    void postDelayed(Runnable runnable, long delayMs) {
        queue.put(new Task(runnable, System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(delayMs)));
    }

    @Override
    public void run() {
        while (true) {
            Task task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                // One failing task must not end the thread and drop the tasks queued after it.
                AppUtils.logException(getName() + ": " + e);
            }
        }
    }

    private static final class Task implements Delayed {
        final Runnable runnable;
        final long dueNanos;
        final long order = sequence.getAndIncrement();

        Task(Runnable runnable, long dueNanos) {
            this.runnable = runnable;
            this.dueNanos = dueNanos;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(dueNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            Task task = (Task) other;
            int byTime = Long.compare(dueNanos, task.dueNanos);
            return byTime != 0 ? byTime : Long.compare(order, task.order);
        }
    }
}
