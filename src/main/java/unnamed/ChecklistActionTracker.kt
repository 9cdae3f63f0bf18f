/*
 * Turns a checklist menu selection into an analytics call. The selected id's label is mapped to a
 * fixed action name and a screen name, and both are passed to the callback along with the raw
 * action and value.
 */
package unnamed

import android.content.Context
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.R

class ChecklistActionTracker(
    private val callback: (String, String, String, String?, Any?) -> Unit,
    private val context: Context,
    private val checklist: PreDefinedChecklist?
) : (String, String, String?) -> Unit {
    override fun invoke(action: String, actionId: String, value: String?) {
        // Matches against strings resolved from the current Context, so actionId must be the
        // localized label. The first matching branch wins, and an unmatched id gives empty names
        // while the callback still runs.
        val actionName = when (actionId) {
            context.getString(R.string.rename_checklist) -> "rename_checklist"
            context.getString(R.string.edit_items) -> "edit_items"
            context.getString(R.string.reorder) -> "reorder"
            context.getString(R.string.share_list) -> "share_list"
            context.getString(R.string.delete_list) -> "delete_list"
            else -> ""
        }

        val screenName = when (actionId) {
            context.getString(R.string.rename_checklist) -> "edit_checklist_modal"
            // A null checklist counts as custom. For example, the edit items label on a predefined
            // checklist gives predefined_checklist.
            context.getString(R.string.edit_items) -> if (checklist?.isPredefined == true) "predefined_checklist" else "custom_checklist"
            context.getString(R.string.reorder) -> if (checklist?.isPredefined == true) "predefined_checklist" else "custom_checklist"
            context.getString(R.string.share_list) -> "share_popup"
            context.getString(R.string.delete_list) -> "delete_checklist_popup"
            else -> ""
        }

        callback.invoke(action, actionName, screenName, value, null)
    }
}
