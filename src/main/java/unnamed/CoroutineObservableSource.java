/*
 * For each subscribe call, builds a coroutine context from the stored scope and context and
 * creates an EmitterCoroutine around the subscriber's emitter. It then makes disposal of the
 * emitter cancel that coroutine and starts the stored block with the coroutine as its receiver.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.rx3.RxCancellable;

public final class CoroutineObservableSource implements ObservableOnSubscribe {
    public final Function2 block;
    public final CoroutineContext context;
    public final CoroutineScope scope;

    public CoroutineObservableSource(GlobalScope globalScope, CoroutineContext coroutineContext, Function2 block) {
        this.scope = globalScope;
        this.context = coroutineContext;
        this.block = block;
    }

    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        CoroutineContext newCoroutineContext = CoroutineContextKt.newCoroutineContext(this.scope, this.context);
        AbstractCoroutine coroutine = new EmitterCoroutine<>(newCoroutineContext, observableEmitter);
        // Set before start, so a dispose that arrives while the block is running cancels the
        // coroutine through RxCancellable.
        observableEmitter.setCancellable(new RxCancellable(coroutine));
        // CoroutineStart.DEFAULT schedules the block at once on the context's dispatcher.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, this.block);
    }
}
