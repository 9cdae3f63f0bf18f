/*
 * Carries out one of three actions chosen by the Int kind given at construction, casting target
 * and p1 to the types that action needs; a mismatched type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel

class ActionLambda4(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val item = target as LiveFlightUpdateDataModel
                val semantics = p1 as SemanticsPropertyReceiver
                // A null prompt message becomes an empty description, and the node is then given
                // the Button role.
                semantics.contentDescription = item.promptMessage ?: ""
                semantics.role = Role.Button
                Unit
            }

            1 -> {
                val state = target as MutableState<Boolean>
                state.value = p1 as Boolean
                Unit
            }

            else -> {
                (p1 as ItemHolder).reference == target as MovableContentStateReference
            }
        }
    }
}
