/*
 * Dispatches a one-argument callback by mode. Mode 0 hands a connection result to the activity on
 * the UI thread, mode 1 stores a Boolean in a state, and any other mode passes a pointer change
 * and its horizontal movement to a drag handler. Each branch returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import com.dorvotia.airwareapplianceapi.DorvotiaConnectionResult
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

class DorvotiaCallbackDispatcher(
    @JvmField val payload: Any?,
    @JvmField val mode: Int,
): (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = payload as DorvotiaActivity
                val result = o as DorvotiaConnectionResult

                // runOnUiThread posts the runnable unless the caller is already on the UI thread,
                // where it runs at once.
                activity.runOnUiThread(DorvotiaResultRunnable(result, activity))

                return kotlin.Unit
            }

            1 -> {
                val state = payload as MutableState<Boolean>
                val value = o as Boolean
                state.value = value

                return kotlin.Unit
            }

            else -> {
                val onDrag = payload as (PointerInputChange, Float) -> Unit
                val change = o as PointerInputChange
                // Only the x part of positionChange is passed, so vertical movement is ignored.
                // The change is consumed after the handler runs.
                onDrag(change, change.positionChange().x)
                change.consume()
                return kotlin.Unit
            }
        }
    }
}
