/*
 * Runnable with two behaviours chosen by kind. Kind 0 runs a task for a Room TransactionExecutor,
 * and any other kind passes an AFj1wSDK and a Context to that class's static a method.
 */
package unnamed;

import android.content.Context;

import androidx.room.TransactionExecutor;

import com.appsflyer.internal.AFj1wSDK;

public final class ScheduledTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScheduledTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.first;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.second;
                // scheduleNext runs in finally, so the executor moves on to its next queued task
                // even when this one throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.scheduleNext();
                }
            default:
                AFj1wSDK.a((AFj1wSDK) this.first, (Context) this.second);
                return;
        }
    }
}
