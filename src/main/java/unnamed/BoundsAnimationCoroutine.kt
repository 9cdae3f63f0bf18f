/*
 * Suspends while an Animatable of Rect bounds animates to the target, using the spec the
 * BoundsTransform builds from the deferred state's current bounds to that target.
 */
package unnamed

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.BoundsTransformDeferredAnimation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect

suspend fun animateBounds(
    anim: Animatable<Rect, AnimationVector4D>,
    targetBounds: Rect,
    boundsTransform: BoundsTransform,
    boundsState: BoundsTransformDeferredAnimation,
) {
    // currentBounds must be set before this is called, or the non-null assertion throws.
    anim.animateTo(
        targetValue = targetBounds,
        animationSpec =
            boundsTransform.transform(
                initialBounds = boundsState.currentBounds!!,
                targetBounds = targetBounds,
            ),
    )
}
