/*
 * Supplies a constant true; the static field read before the return has no effect on the result.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import kotlin.jvm.functions.Function0;

public final class AlwaysTrueSupplier implements Function0 {
    @Override
    public Object invoke() {
        float f = DragGestureDetectorKt.a;
        return Boolean.TRUE;
    }
}
