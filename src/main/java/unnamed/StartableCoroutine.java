/*
 * Coroutine whose block is created in the constructor but runs only once onStart is called.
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

public final class StartableCoroutine<T>
extends DeferredResultCoroutine<T> {
    @NotNull
    public final Continuation<Unit> continuation;

    public StartableCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(coroutineContext, true, false);
        // createCoroutineUnintercepted only creates the continuation; this serves as both receiver
        // scope and completion, so the block's result completes this coroutine.
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        // Starts the stored continuation through its dispatcher with cancellable resumption.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
