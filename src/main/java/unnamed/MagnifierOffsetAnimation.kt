/*
 * Animates a two-dimensional offset toward one fixed target with the magnifier spring spec;
 * animate suspends until the animation finishes or is interrupted, and the file suppression lets
 * it reference that internal spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset

class MagnifierOffsetAnimation(
    private val offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    private val targetOffset: Offset
) {
    suspend fun animate() {
        this.offsetAnimatable.animateTo(targetOffset, animationSpec = MagnifierSpringSpec)
    }
}
