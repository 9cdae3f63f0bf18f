/*
 * Adapts a two-string callback so that a checklist id and name open the fragment's
 * delete-checklist dialog.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistSelectionCallback(val fragment: InteractiveChecklistFragment) : (String, String) -> Unit {
    override fun invoke(checklistId: String, checklistName: String) {
        fragment.showDeleteChecklistDialog(checklistId, checklistName)
    }
}
