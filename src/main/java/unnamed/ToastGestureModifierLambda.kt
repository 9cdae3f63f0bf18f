/*
 * Builds a gesture-driven modifier for a toast. It remembers a vertical offset and an alpha as
 * Animatables across recompositions, and hands both, plus the tap, drag-start and settled
 * callbacks, to FlingGestureLambda inside pointerInput. It then applies the animated offset and
 * the current alpha. The Composer replace groups and the optional tracing must open and close in
 * matching order around that work.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.jvm.internal.Lambda

class ToastGestureModifierLambda(
    val onTap: () -> Unit,
    val onDragStart: () -> Unit,
    val onSettled: () -> Unit,
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        intValue: Int,
    ): Modifier {
        composer.startReplaceGroup(-231029251)
        if (isTraceInProgress()) {
            traceEventStart(
                -231029251,
                intValue,
                -1,
                "com.callarix.custom_elements.components.toast.toastGesturesDetector.<anonymous> (Jet2Toast.kt:214)",
            )
        }

        // Remembered vertical offset, starting at 0
        composer.startReplaceGroup(10033379)
        // Composer.Empty marks the first composition, when an Animatable at 0 is created and
        // stored; later passes reuse the same instance, so an animation in progress survives
        // recomposition.
        var rememberedOffset = composer.rememberedValue()
        if (rememberedOffset === Composer.Empty) {
            rememberedOffset = Animatable(0f)
            composer.updateRememberedValue(rememberedOffset)
        }
        @Suppress("UNCHECKED_CAST")
        val offsetY = rememberedOffset as Animatable<Float, AnimationVector1D>
        composer.endReplaceGroup()

        // Remembered alpha, starting fully opaque
        composer.startReplaceGroup(10034787)
        var rememberedAlpha = composer.rememberedValue()
        if (rememberedAlpha === Composer.Empty) {
            rememberedAlpha = Animatable(1f)
            composer.updateRememberedValue(rememberedAlpha)
        }
        @Suppress("UNCHECKED_CAST")
        val alphaAnimatable = rememberedAlpha as Animatable<Float, AnimationVector1D>
        composer.endReplaceGroup()

        // The constant Unit key means the gesture block starts once and keeps the callbacks and
        // Animatables it captured then. Alpha is read here during composition, so each alpha
        // change recomposes this modifier.
        val result = modifier
            .pointerInput(
                key1 = Unit,
                block =
                FlingGestureLambda(
                    onTap,
                    onDragStart,
                    offsetY,
                    alphaAnimatable,
                    onSettled,
                    null,
                ),
            ).offset(AnimatedOffsetLambda(offsetY))
            .alpha(alphaAnimatable.value)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
