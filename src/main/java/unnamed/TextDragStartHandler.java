/*
 * Adapts a drag-start callback: it takes a boxed Offset, unboxes it to its packed value, forwards
 * that to the observer's onStart and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragStartHandler implements Function1 {
    public final TextDragObserver observer;

    public TextDragStartHandler(TextDragObserver textDragObserver) {
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast requires a boxed Offset argument; anything else throws ClassCastException.
        this.observer.onStart_k_4lQ0M(((Offset) obj).unbox_impl());
        return Unit.INSTANCE;
    }
}
