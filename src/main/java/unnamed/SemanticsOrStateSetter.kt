/*
 * The mode picks the behaviour. Mode 0 casts value to a string and sets it as the input semantics
 * receiver's content description, with a dropdown-list role. Any other mode casts value to a
 * boolean state and stores the input in it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class SemanticsOrStateSetter(private val value: Any?, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(mode) {
            0 -> {
                var desc = value as String
                (input as SemanticsPropertyReceiver).apply {
                    contentDescription = desc
                    role = Role.DropdownList
                }
            }
            else -> {
                var state = value as MutableState<Boolean>
                state.value = input as Boolean
            }
        }
    }
}
