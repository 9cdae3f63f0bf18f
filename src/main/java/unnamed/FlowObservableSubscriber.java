/*
 * Bridges a coroutine flow to an RxJava observable. Each subscription launches a coroutine in the
 * global scope on the unconfined dispatcher plus the given context. The emitter's cancellable is
 * tied to that job, so disposing the subscription cancels collection.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxCancellable;
import kotlinx.coroutines.rx3.RxConvertKt$c;

public final class FlowObservableSubscriber
        implements ObservableOnSubscribe {
    public final CoroutineContext context;
    public final Flow flow;

    public FlowObservableSubscriber(Flow flow, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.flow = flow;
    }


    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // ATOMIC start means the coroutine cannot be cancelled before it begins running.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined().plus(context), CoroutineStart.ATOMIC,
                new RxConvertKt$c(this.flow, emitter, null));
        emitter.setCancellable(new RxCancellable(job));
    }
}
