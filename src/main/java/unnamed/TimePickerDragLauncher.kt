/*
 * Starts a new coroutine in the given scope on each invocation, running
 * AnalogTimePickerDragCoroutine with the picker state, radius, flag and both offset states. It
 * returns true at once without waiting for that coroutine.
 */
package unnamed

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the drag-handling coroutine of the analog time picker and reports the event as handled.
 */
class TimePickerDragLauncher(private val scope: CoroutineScope, private val pickerState: AnalogTimePickerState, private val radius: Float, private val flag: Boolean, private val dragOffset: MutableState<Offset>, private val pixelOffset: MutableState<IntOffset>) : () -> Boolean {
    override fun invoke(): Boolean {
        val dragCoroutine = AnalogTimePickerDragCoroutine(pickerState, radius, flag, dragOffset, pixelOffset, null)
        scope.launch(block = dragCoroutine)
        return true
    }
}
