/*
 * A semantics block for a time-picker item. Each time it runs, it registers an accessibility click
 * action built from the coroutine scope, the picker state, the touch slop and the two offset
 * states, then marks the node selected or not.
 */
package unnamed

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope

class TimePickerSemanticsLambda(
    val selected: Boolean,
    val scope: CoroutineScope,
    val timePickerState: AnalogTimePickerState,
    val touchSlop: Float,
    val isInner: Boolean,
    val dragOffset: MutableState<Offset>,
    val pixelOffset: MutableState<IntOffset>,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null label means no custom action description is given. A new TimePickerDragLauncher
        // is built on every call to invoke.
        receiver.onClick(
            label = null,
            action = TimePickerDragLauncher(
                scope,
                timePickerState,
                touchSlop,
                isInner,
                dragOffset,
                pixelOffset
            )
        )

        receiver.selected = selected
    }
}
