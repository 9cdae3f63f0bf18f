/*
 * Click handler for a checklist's Cancel action: it reports a "click"/"Cancel" tracking event
 * tagged by checklist kind, then hides the UI by setting visibleState to false.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

class ChecklistCancelClick(
    val onTrack: (String, String, String, Any?, Any?) -> Unit,
    val checklist: PreDefinedChecklist?,
    val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // A null checklist, or an isPredefined that is not true, is tracked as "custom_checklist".
        onTrack(
            "click", "Cancel",
            if (checklist?.isPredefined == true) "predefined_checklist"
            else "custom_checklist",
            null, null
        )
        visibleState.value = false
    }
}
