/*
 * Compose pointer-input modifier node built on a StylusHandwritingNode. The constructor registers
 * that node through delegate, which attaches it along with this node, and every
 * PointerInputModifierNode method forwards to it unchanged. The handler is created from a
 * LazyNodeFactory on first access.
 */
package unnamed;

import androidx.compose.foundation.text.handwriting.StylusHandwritingNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.PointerInputModifierNode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

// Pointer input node that forwards all pointer handling to a delegated StylusHandwritingNode.
public final class StylusHandwritingModifierNode extends DelegatingNode implements PointerInputModifierNode {
    @NotNull
    public Function0<Unit> onStylusHandwritingStart;
    @NotNull
    public final Lazy handler;
    @NotNull
    public final StylusHandwritingNode handwritingNode;

    public StylusHandwritingModifierNode(@NotNull Function0<Unit> onStylusHandwritingStart) {
        this.onStylusHandwritingStart = onStylusHandwritingStart;
        // LazyThreadSafetyMode.NONE applies no synchronization, so the first read of handler must
        // happen on a single thread.
        this.handler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyNodeFactory(this, 2));
        this.handwritingNode = delegate(new StylusHandwritingNode(new HandwritingCallback(this, 0)));
    }

    @Override
    public final long getTouchBoundsExpansion_RZrCHBk() {
        return handwritingNode.getTouchBoundsExpansion_RZrCHBk();
    }

    @Override
    public final void onCancelPointerInput() {
        handwritingNode.onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent_H0pRuoY(@NotNull PointerEvent event, @NotNull PointerEventPass pass, long bounds) {
        handwritingNode.onPointerEvent_H0pRuoY(event, pass, bounds);
    }
}
