/*
 * Semantics block that writes a fixed content description and, for emphasized items, adds one
 * "Activate link" custom accessibility action built from the captured click callback and
 * long-click state.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

class ClearAndSetSemanticsAction(
    val `$contentDescription`: String,
    val `$emphasized`: Boolean,
    val `$onClick`: (Any?) -> Unit,
    val `$onLongClick`: State<*>
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = `$contentDescription`

        // When not emphasized, customActions is never assigned here, so this block adds no custom
        // action.
        if (`$emphasized`) {
            receiver.customActions = listOf(
                CustomAccessibilityAction(
                    label = "Activate link",
                    action = LinkActivationAction(`$onClick`, `$onLongClick`)
                )
            )
        }
    }
}
