package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A cold Flow: each collection runs the stored suspending block with the collector that
 * AbstractFlow passes into collectSafely.
 */
public final class LambdaFlow<T> extends AbstractFlow<T> {
    @NotNull
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public LambdaFlow(@NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The unchecked cast narrows the block's wildcard type so it can be invoked directly with
        // the collector.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    @Nullable
    public final Object collectSafely(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation) {
        Object result = this.block.invoke(flowCollector, continuation);
        // If the block suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; any other return is replaced by Unit because collection yields no value.
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
