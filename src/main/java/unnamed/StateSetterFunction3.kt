package unnamed

import androidx.compose.runtime.MutableState

// Mode 0 stores a Boolean in the state, any other mode a String.
class StateSetterFunction3(private val state: MutableState<Any>, private val mode: Int) : (Any) -> Unit {
    override fun invoke(newInput: Any) {
        when (mode) {
            // An input of the wrong type for the mode throws ClassCastException.
            0 -> state.value = newInput as Boolean
            else -> state.value = newInput as String
        }
    }
}
