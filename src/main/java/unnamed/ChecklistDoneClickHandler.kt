/*
 * Reports a Done click on a checklist as a "click" event tagged predefined or custom, then calls
 * onDone.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

class ChecklistDoneClickHandler(
    private val onEvent: (String, String, String, String?, String?) -> Unit,
    private val preDefinedChecklist: PreDefinedChecklist?,
    private val onDone: () -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        // A null checklist or a null isPredefined both count as custom. The text argument is not
        // used.
        val type = if (preDefinedChecklist?.isPredefined == true) {
            "predefined_checklist"
        } else {
            "custom_checklist"
        }
        onEvent("click", "Done", type, null, null)
        onDone()
    }
}
