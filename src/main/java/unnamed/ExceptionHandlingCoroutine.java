/*
 * A coroutine with no result value whose job failures are passed to handleCoroutineException with
 * its own context, which uses that context's CoroutineExceptionHandler when one is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.jetbrains.annotations.NotNull;

public class ExceptionHandlingCoroutine extends AbstractCoroutine<Unit> {

    @Override
    public final boolean handleJobException(@NotNull Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Returning true reports the exception as handled.
        return true;
    }

    public ExceptionHandlingCoroutine(CoroutineContext parentContext, boolean initParentJob,
                                      boolean active) {
        super(parentContext, initParentJob, active);
    }
}
