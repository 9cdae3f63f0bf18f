/*
 * Turns a coroutine block into an RxJava Single. On each subscription it builds a coroutine
 * context from the scope and the extra context, and starts an RxSingleCoroutine bound to the
 * emitter. Disposing the subscription cancels that coroutine. Every subscriber gets its own run of
 * the block.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.rx3.RxCancellable;

public final class CoroutineSingleSubscriber implements SingleOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public CoroutineSingleSubscriber(GlobalScope scope, CoroutineContext context, Function2 block) {
        this.scope = scope;
        this.context = context;
        this.block = block;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // Combines the scope's context with the given one; where both define an element, the given
        // context wins.
        CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(this.scope, this.context);
        AbstractCoroutine rxSingleCoroutine = new RxSingleCoroutine(coroutineContext, singleEmitter);
        // Disposing the subscription cancels the coroutine
        singleEmitter.setCancellable(new RxCancellable(rxSingleCoroutine));
        // The cancellable is set before start, so a disposal during the block still reaches the
        // coroutine. The coroutine is also passed as the receiver, so the block runs with it as
        // its scope.
        rxSingleCoroutine.start(CoroutineStart.DEFAULT, rxSingleCoroutine, this.block);
    }
}
