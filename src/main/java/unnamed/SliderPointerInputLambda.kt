/*
 * Builds the slider's tap modifier during composition. When enabled it attaches a pointer-input
 * gesture handler; when disabled it returns the modifier unchanged. A composition-scoped coroutine
 * scope is remembered on first use and reused later. The gesture handler is rebuilt only when one
 * of its inputs changes; otherwise the remembered one is reused. Replace groups with fixed keys
 * bracket each branch so composition can tell the enabled and disabled paths apart, and trace
 * events mark the call while tracing is on.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.EmptyCoroutineContext

class SliderPointerInputLambda(
    val draggableState: DraggableState,
    val interactionSource: MutableInteractionSource,
    val maxPx: Float,
    val enabled: Boolean,
    val rawOffset: State<Float>,
    val gestureEndAction: State<Function1<Float, Unit>>,
    val pressOffset: MutableState<Float>,
    val isRtl: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var result = modifier
        // Every replace group started here must be ended; this outer group ends just before the
        // return.
        composer.startReplaceGroup(1945228890)
        if (isTraceInProgress()) {
            traceEventStart(
                1945228890,
                changed,
                -1,
                "androidx.compose.material.sliderTapModifier.<anonymous> (Slider.kt:915)"
            )
        }
        if (enabled) {
            composer.startReplaceGroup(-398958937)
            val rememberedScope = composer.rememberedValue()
            val coroutineScope = (
                if (rememberedScope === Composer.Empty) {
                    CompositionScopes.rememberCanceller(
                        createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                        composer
                    )
                } else {
                    rememberedScope
                } as CompositionScopedCoroutineScopeCanceller
                ).coroutineScope
            // These four values restart the pointer input when they change; pressOffset, rawOffset
            // and gestureEndAction go to the handler but are not keys.
            val keys = arrayOf<Any?>(draggableState, interactionSource, maxPx, isRtl)
            // Uses non-short-circuit or so every changed call runs and records its value in its
            // slot; short-circuiting would skip later slots and misalign them on the next
            // composition.
            val invalid = composer.changed(isRtl) or
                composer.changed(maxPx) or
                composer.changed(pressOffset) or
                composer.changed(rawOffset) or
                composer.changedInstance(coroutineScope) or
                composer.changedInstance(draggableState) or
                composer.changed(gestureEndAction)
            var gestureHandler = composer.rememberedValue()
            // A fresh handler is built when any tracked input changed or nothing is remembered
            // yet, and is stored for reuse.
            if (invalid || gestureHandler === Composer.Empty) {
                gestureHandler = DragGestureCoroutine(
                    isRtl,
                    maxPx,
                    pressOffset,
                    rawOffset,
                    coroutineScope,
                    draggableState,
                    gestureEndAction,
                    null
                )
                composer.updateRememberedValue(gestureHandler)
            }
            @Suppress("UNCHECKED_CAST")
            result = result.pointerInput(
                *keys,
                block = gestureHandler as suspend PointerInputScope.() -> Unit
            )
            composer.endReplaceGroup()
        } else {
            // An empty group for the disabled branch keeps its slot layout distinct from the
            // enabled branch.
            composer.startReplaceGroup(-397959404)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
