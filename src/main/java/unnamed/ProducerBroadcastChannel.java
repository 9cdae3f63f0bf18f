/*
 * Broadcast coroutine that starts lazily. The producer block is wrapped in a continuation at
 * construction, but the block runs only after start(), which opening a subscription triggers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class ProducerBroadcastChannel<E> extends BroadcastCoroutine<E> {
    @NotNull
    public final Continuation<Unit> producerContinuation;

    public ProducerBroadcastChannel(@NotNull CoroutineContext coroutineContext, @NotNull BroadcastChannel<E> broadcastChannel, @NotNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, broadcastChannel, false);
        // This object is both the block's receiver and its completion, so the block sends into
        // this broadcast and finishing the block completes it.
        this.producerContinuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    @NotNull
    public final ReceiveChannel<E> openSubscription() {
        ReceiveChannel<E> openSubscription = this.d.openSubscription();
        // The subscription is opened before start(), so the subscriber is registered before the
        // producer can send its first element.
        start();
        return openSubscription;
    }

    @Override
    public final void onStart() {
        // Called when the lazy coroutine is started. It resumes the stored continuation through
        // startCoroutineCancellable, which honours cancellation.
        CancellableKt.startCoroutineCancellable(this.producerContinuation, this);
    }
}
