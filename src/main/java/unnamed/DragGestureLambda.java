/*
 * Kotlin no-argument function whose invoke reads the static DragGestureDetectorKt.a and then
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragGestureLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = DragGestureDetectorKt.a;
        return Unit.INSTANCE;
    }
}
