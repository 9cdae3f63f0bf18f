package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Keeps the chat window's keyboard state: whether it shows and its height (dp), which pads the bottom bar. */
class KeyboardChangeHandler(
    private val isKeyboardVisible: MutableState<Boolean>,
    private val imePadding: MutableIntState
) : (Boolean, Int) -> Unit {
    override fun invoke(visible: Boolean, height: Int) {
        isKeyboardVisible.value = visible
        imePadding.intValue = height
    }
}
