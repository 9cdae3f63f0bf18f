/*
 * Implements TaskExecutor by forwarding each call, unchanged, to the matching static method on
 * MainThreadScheduler. The plain variants use post and postDelayed, and the OnMain variants use
 * postToMain and postDelayedToMain.
 */
package com.lanvotro.instrument.internal;

public final class AppExecutor implements TaskExecutor {

    @Override
    public final void execute(Runnable command) {
        MainThreadScheduler.post(command);
    }

    @Override
    public final void executeOnMain(Runnable command) {
        MainThreadScheduler.postToMain(command);
    }

    @Override
    public final void executeDelayed(Runnable command, int delayInMillis) {
        MainThreadScheduler.postDelayed(command, delayInMillis);
    }

    @Override
    public final void executeDelayedOnMain(Runnable command, int delayInMillis) {
        MainThreadScheduler.postDelayedToMain(command, delayInMillis);
    }
}
