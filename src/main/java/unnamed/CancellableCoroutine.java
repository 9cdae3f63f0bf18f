/*
 * Coroutine whose block is prepared at construction but runs only when onStart fires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class CancellableCoroutine extends ExceptionHandlingCoroutine {

    @NotNull
    public final Continuation<Unit> continuation;

    public CancellableCoroutine(@NotNull CoroutineContext context,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, true, false);
        // Creates the continuation with this object as both the receiver scope and the completion,
        // without running or dispatching it.
        continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        // Starts the stored continuation through the context's dispatcher, honouring a
        // cancellation that arrived before the start.
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
