/*
 * Forwards each offset and velocity to an anchored drag scope, then stores that offset in a shared
 * float holder.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope

import kotlin.jvm.internal.Ref

class AnchoredDragToLambda(
    private val dragScope: AnchoredDragScope,
    private val dragOffsetRef: Ref.FloatRef
) : Function2<Float, Float, Unit> {
    override fun invoke(newOffset: Float, velocity: Float) {
        dragScope.dragTo(newOffset, velocity)
        dragOffsetRef.element = newOffset
    }
}
