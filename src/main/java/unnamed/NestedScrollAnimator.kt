/*
 * Animates an offset from zero to targetOffset inside a nested scroll scope, passing each frame to
 * a NestedScrollDeltaHandler built over offsetRef and that scope.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class NestedScrollAnimator(
    val targetOffset: Offset,
    val offsetRef: Ref.LongRef
) {

    /**
     * Suspends until the animation finishes.
     */
    suspend fun NestedScrollScope.animateToTarget() {
        val converter = Offset.VectorConverter
        val delta = NestedScrollDeltaHandler(offsetRef, this)

        animate(
            converter,
            Offset.Zero,
            targetOffset,
            block = delta
        )
    }
}
