/*
 * Function2 that ignores its first argument and returns the current value of the
 * AnchoredDraggableState given as the second.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function2;

public final class AnchoredDragSaver implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AnchoredDraggableState) obj2).getCurrentValue();
    }
}
