/*
 * Wraps a MutableSharedFlow so that it is exposed through the read-only SharedFlow interface, and
 * pairs it with an optional Job. Collection and the replay cache go straight to the backing flow,
 * while fusion goes through fuseSharedFlow with the wrapper itself.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A SharedFlow that delegates collect/replayCache to its backing shared flow
 * and holds a reference to the Job that bounds its lifetime.
 */
public final class JobBoundSharedFlow<T> implements SharedFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    @Nullable
    public final Job job;
    @NotNull
    public final SharedFlow<T> sharedFlow;

    public JobBoundSharedFlow(@NotNull MutableSharedFlow outer, @Nullable Job job) {
        this.sharedFlow = outer;
        this.job = job;
    }

    @Nullable
    @Override
    public final Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<?> continuation) {
        // Collection suspends through the backing flow's own collect; nothing is added or filtered
        // here.
        return sharedFlow.collect(collector, continuation);
    }

    @Override
    @NotNull
    public final Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow overflow) {
        // Passing this rather than sharedFlow keeps the wrapper, not the bare backing flow, as the
        // upstream of the fused flow.
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
    }

    @Override
    @NotNull
    public final List<T> getReplayCache() {
        return sharedFlow.getReplayCache();
    }
}
