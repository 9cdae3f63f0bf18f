/*
 * Read-only StateFlow view over a MutableStateFlow, with an optional job stored alongside. Value,
 * replay cache and collection all go straight to the delegate, so callers see every update but get
 * no setter. Fusing with a new context or buffer passes this wrapper, not the mutable delegate, to
 * fuseStateFlow, so the fused flow is built from the read-only view.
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
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadOnlyStateFlowWrapper<T> implements StateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {

    /**
     * Stored with the read-only StateFlow type; only read methods are called on it.
     */
    public final StateFlow<T> delegate;

    @Nullable
    public final Job job;

    public ReadOnlyStateFlowWrapper(@NotNull MutableStateFlow<T> mutableStateFlow, @Nullable Job job) {
        this.delegate = mutableStateFlow;
        this.job = job;
    }

    @Override
    @Nullable
    public final Object collect(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<?> continuation) {
        // Suspends for as long as the delegate's collection runs, since the continuation is handed
        // through untouched.
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    @NotNull
    public final Flow<T> fuse(@NotNull CoroutineContext context, int i, @NotNull BufferOverflow onBufferOverflow) {
        return StateFlowKt.fuseStateFlow(this, context, i, onBufferOverflow);
    }

    @Override
    @NotNull
    public final List<T> getReplayCache() {
        // For a state flow this list holds just the current value.
        return this.delegate.getReplayCache();
    }

    @Override // kotlinx.coroutines.flow.StateFlow
    public final T getValue() {
        // The cast is unchecked; the delegate already yields T.
        return (T) this.delegate.getValue();
    }
}
