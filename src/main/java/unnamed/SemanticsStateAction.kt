/*
 * Mode 0 sets the receiver's content description from the state's text; any other mode writes the
 * given item into the state, which must then be a Boolean or the cast throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsStateAction(
    val state: MutableState<Any?>,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (mode) {
            0 ->
                (item as SemanticsPropertyReceiver).contentDescription = this.state.value as String
            else -> this.state.value = item as Boolean
        }
    }
}
