/*
 * Three-argument callback that takes two pointer changes and an offset, reads a value from
 * DragGestureDetectorKt and returns Unit; arguments of other types fail the casts.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PointerDragHandler implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerInputChange change = (PointerInputChange) obj;
        PointerInputChange otherChange = (PointerInputChange) obj2;
        Offset offset = (Offset) obj3;
        float detectorValue = DragGestureDetectorKt.a;
        return Unit.INSTANCE;
    }
}
