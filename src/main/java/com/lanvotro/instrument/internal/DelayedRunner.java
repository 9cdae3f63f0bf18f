/*
 * Debounces a runnable on an Android Handler: each schedule() withdraws the pending post and
 * starts the full delay again.
 */
package com.lanvotro.instrument.internal;

import android.os.Handler;

// Schedules, reschedules and cancels a single delayed task on the given handler.
public final class DelayedRunner {

    private final Handler handler;
    private final int delay;

    private MainThreadScheduler.Task task;

    public DelayedRunner(Handler handler, int delayInMillis) {
        this.handler = handler;
        delay = delayInMillis;


    }

    public final void cancel() {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final void schedule(Runnable target) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
        // Each call gets a fresh wrapper, so removeCallbacks only withdraws the previous posting.
        // For example, with a delay of 500, calls at 0 and 300 ms run the target once, at 800.
        task = new MainThreadScheduler.Task(target);
        handler.postDelayed(task, delay);
    }
}
