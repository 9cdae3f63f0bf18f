/*
 * For each offset a flow emits, decides whether the animatable animates to it or jumps to it. A
 * vertical change between two specified offsets starts animateTo in a new coroutine of the given
 * scope, so emit returns at once and collection keeps going during the animation. Every other
 * change is applied with snapTo.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class CardOffsetCollector(private val offsetAnimatable: Animatable<Offset, AnimationVector2D>, private val scope: CoroutineScope) :
    FlowCollector<Offset> {
    override suspend fun emit(value: Offset) {
        val animatable = offsetAnimatable
        val animatableValue = animatable.value
        val new = value
        // Animate only vertical moves between specified positions; anything else jumps directly
        if (animatableValue.isSpecified &&
            new.isSpecified && animatableValue.y != new.y
        ) {
            val animatableOffset = animatable
            val newOffset = new

            // A later animateTo or snapTo on the same Animatable cancels the one in progress, so a
            // new y value retargets the card mid-move.
            scope.launch {
                animatableOffset.animateTo(newOffset)
            }
        } else {
            // This is awaited in place. For example, a move from (0,100) to (50,100) has an equal
            // y and snaps, as does any change to or from Offset.Unspecified.
            animatable.snapTo(value)
        }
    }
}
