/*
 * Implements DraggableState by passing each raw delta straight to the captured $onDelta handler
 * and running drag blocks under a MutatorMutex. An observable isDragging flag is set to true for
 * the span of a drag.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.material.`SliderDraggableState$dragScope$1`
import androidx.compose.material.b2
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class DraggableSliderState(
    val `$onDelta`: b2
) : DraggableState {

    val isDragging = mutableStateOf(value = false)
    val dragScope = `SliderDraggableState$dragScope$1`(this)
    val mutatorMutex = MutatorMutex()

    override fun dispatchRawDelta(delta: Float) {
        `$onDelta`.invoke(delta)
    }

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        coroutineScope {
            isDragging.value = true
            // MutatorMutex lets a drag of equal or higher priority cancel the running one, and
            // block runs with dragScope as its receiver.
            mutatorMutex.mutateWith(dragScope, dragPriority, block)
            isDragging.value = false
        }
    }
}
