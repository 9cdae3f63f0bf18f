/*
 * Reports an edit-item-list popup through trackPopup, labelling the checklist predefined or custom
 * and passing the custom list's size.
 */
package unnamed

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

class ChecklistPopupLambda(
    val trackPopup: (String, String, Int?) -> Unit,
    val checklist: PreDefinedChecklist?,
    val customChecklist: List<*>?,
) : Function0<Unit> {
    override fun invoke() {
        // A null checklist, or an isPredefined that is false or null, counts as custom_checklist.
        // A null customChecklist sends a null size.
        val checklistType = if (checklist?.isPredefined == true) {
            "predefined_checklist"
        } else {
            "custom_checklist"
        }
        trackPopup("edit_item_list_popup", checklistType, customChecklist?.size)
    }
}
