/*
 * Rx Completable source that runs a coroutine block once per subscription. Each subscribe merges
 * the scope with the extra context and wraps the emitter in a CompletableEmitterCoroutine. It then
 * links the emitter's cancellation to that coroutine and starts the block with the coroutine as
 * its receiver.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.rx3.RxCancellable;

public final class CoroutineCompletableSubscriber implements CompletableOnSubscribe {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 block;

    public CoroutineCompletableSubscriber(GlobalScope coroutineScope, CoroutineContext coroutineContext, Function2 block) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.block = block;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(this.scope, this.context);
        AbstractCoroutine coroutine = new CompletableEmitterCoroutine(newCoroutineContext, completableEmitter);
        // Set before start, so disposing the emitter through RxCancellable can cancel the
        // coroutine as soon as the block begins.
        completableEmitter.setCancellable(new RxCancellable(coroutine));
        // DEFAULT start dispatches the block according to the new context's dispatcher, with the
        // coroutine also acting as its completion.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, this.block);
    }
}
