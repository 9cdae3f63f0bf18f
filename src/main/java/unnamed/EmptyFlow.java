/*
 * A stateless Flow singleton whose collect returns Unit at once, without ever calling the
 * collector and without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Completes immediately without emitting anything
public final class EmptyFlow implements Flow<Object> {
    @NotNull
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super Object> flowCollector, @NotNull Continuation<? super Unit> continuation) {
        // Returning Unit rather than a suspension marker signals that collect finished
        // synchronously.
        return Unit.INSTANCE;
    }
}
