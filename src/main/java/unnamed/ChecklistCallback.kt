/*
 * Adapts a two-string callback to the fragment by passing the checklist id and name straight to
 * its delete-confirmation dialog.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistCallback(val fragment: InteractiveChecklistFragment) : (String, String) -> Unit {
    override fun invoke(checklistId: String, checklistName: String) {
       fragment.showDeleteChecklistDialog(checklistId, checklistName)
    }
}
