/*
 * Routes one event to one of three targets chosen by kind. Kind 0 starts a text drag at the given
 * offset, kind 1 stores a string in a state holder, and any other kind marks a semantics node as
 * focused. Target and event must match the kind, or the casts throw.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import com.callarix.block_adobe.ItemExperience

class MultiEventHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> (target as TextDragObserver).onStart(event as Offset)
            1 -> (target as MutableState<String>).apply {
                value = event as String
            }

            else -> (target as ItemExperience).let { itemExperience ->
                (event as SemanticsPropertyReceiver).apply {
                    focused = true
                    // A missing accessibility text becomes an empty description.
                    contentDescription = itemExperience.accessibilityText.orEmpty()
                }
            }
        }
    }
}
