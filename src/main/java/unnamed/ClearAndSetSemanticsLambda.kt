/*
 * Semantics block that sets the content description and, only when hasCustomActions is true, adds
 * a single "Activate link" custom accessibility action. The handler for that action wraps
 * onActivate and linkState; when the flag is false, this block leaves custom actions unset.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

class ClearAndSetSemanticsLambda(
    val description: String,
    val hasCustomActions: Boolean,
    val onActivate: (Any?, Any?) -> Any?,
    val linkState: State<*>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val semantics = receiver
        semantics.contentDescription = description
        if (hasCustomActions) {
            semantics.customActions =
                listOf(CustomAccessibilityAction("Activate link", LinkActivationHandler(onActivate, linkState)))
        }
    }
}
