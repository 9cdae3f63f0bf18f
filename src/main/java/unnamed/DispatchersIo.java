/*
 * A singleton coroutine dispatcher that hands every block to the shared default scheduler. It
 * narrows parallelism only when a caller asks for fewer threads than the scheduler's pool can
 * hold. Its text form is fixed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DispatchersIo extends CoroutineDispatcher {

    @NotNull
    public static final unnamed.DispatchersIo IO;

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        // Normal dispatch and dispatchYield pass the same first two arguments and differ only in
        // the final boolean, which is true only for yield.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, false);
    }

    @Override
    @InternalCoroutinesApi
    public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, true);
    }

    @Override
    @NotNull
    public CoroutineDispatcher limitedParallelism(int parallelism, @Nullable String name) {
        // Invalid parallelism values are rejected here, before any comparison.
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Any request at or above the pool maximum cannot narrow anything, so this dispatcher is
        // returned, named if a name was given, instead of a limited wrapper.
        if (parallelism >= TasksKt.MAX_POOL_SIZE) {
            return LimitedDispatcherKt.namedOrThis(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @NotNull
    public String toString() {
        return "Dispatchers.IO";
    }

    static {
        IO = new DispatchersIo();
    }
}
