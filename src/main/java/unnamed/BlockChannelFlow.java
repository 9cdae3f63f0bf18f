/*
 * Channel-backed flow whose elements come from a suspending block that runs against the
 * collector's producer scope. The base class holds the context, buffer capacity and overflow
 * policy, while this class only runs the block and can copy itself with new settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockChannelFlow<T> extends ChannelFlow<T> {
    @NotNull
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    /**
     * i is passed on as the base class's buffer capacity.
     */
    public BlockChannelFlow(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull CoroutineContext context, int i, @NotNull BufferOverflow bufferOverflow) {
        super(context, i, bufferOverflow);
        this.block = (Function2) block;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    @Nullable
    public Object collectTo(@NotNull ProducerScope<? super T> scope, @NotNull Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(scope, continuation);
        // Returning the suspension marker tells the caller that the block suspended and will
        // resume later; any other result means the block finished, which is reported as Unit.
        if (invoke == IntrinsicsJvm.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    @NotNull
    public ChannelFlow<T> create(@NotNull CoroutineContext context, int i, @NotNull BufferOverflow bufferOverflow) {
        // Reuses the same block, so a re-configured copy produces the same elements with only the
        // context, capacity or overflow policy changed.
        return new BlockChannelFlow<>(this.block, context, i, bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    @NotNull
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
