/*
 * Runs each command synchronously on the calling thread inside execute, with no queue or thread
 * handoff.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {
    @Override
    public final void execute(@NonNull Runnable command) {
        command.run();
    }
}
