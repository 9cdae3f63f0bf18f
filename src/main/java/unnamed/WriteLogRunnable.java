/*
 * Appends one timestamped message to the log held by the core's controller. The write is skipped
 * if the controller's handler reports handling at the moment the task runs.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class WriteLogRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String message;

    public WriteLogRunnable(final CrashlyticsCore core, final long timestamp, final String message) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void run() {
        final com.google.firebase.crashlytics.internal.common.c controller = this.core.h;
        // A null handler does not block the write, and the flag is read when run executes, not
        // when the task is created.
        final CrashHandler handler = controller.n;
        // Skip writing while the crash handler is busy.
        if (handler != null && handler.handling.get()) {
            return;
        }
        // Uses the timestamp given at construction, so a delayed run keeps the original time.
        controller.i.writeToLog(this.timestamp, this.message);
    }
}
