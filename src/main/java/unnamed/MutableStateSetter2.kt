package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

// kind 0 stores a Boolean, kind 1 a String, any other kind the size of the given layout coordinates
class MutableStateSetter2(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    /**
     * A value whose type does not match the kind throws ClassCastException.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                state.value = obj as Boolean
            }
            1 -> {
                state.value = obj as String
            }
            else -> {
                // This stores the measured IntSize, not the coordinates object.
                state.value = (obj as LayoutCoordinates).size
            }
        }
    }
}
