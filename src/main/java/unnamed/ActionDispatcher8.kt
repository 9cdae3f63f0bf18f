/*
 * Runs one of four small callbacks behind a single one-argument function type, casting target and
 * the argument to whatever the branch needs.
 */
package unnamed

import android.location.Location
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import com.urbanairship.android.layout.info.ToggleInfo
import com.urbanairship.android.layout.model.ToggleModel

// The handler run depends on kind; target holds the value it works on.
class ActionDispatcher8(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // If target or obj does not match the types the chosen kind expects, the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val str = target as String
                val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                // Accessibility services then read target's string as the node's description.
                semanticsPropertyReceiver.contentDescription = str
                return Unit
            }
            1 -> {
                val interactiveChecklistFragment = target as InteractiveChecklistFragment
                val checklistId = interactiveChecklistFragment.viewModel.checklistId
                // Saves the fragment's current checklist id under a fixed preferences key; obj is
                // not used.
                SharedPrefUtils.updateChecklistMapInPreferences("checklist_suggested_items_display_values", checklistId)
                return Unit
            }
            2 -> {
                val function1 = target as (Location) -> Any?
                val location = obj as Location
                // The callback's own result is discarded and Unit is returned.
                function1.invoke(location)
                return Unit
            }
            else -> {
                val toggleModel = target as ToggleModel
                // The toggle counts as valid when it is on or not required; for example, obj false
                // with isRequired true gives false.
                return (obj as Boolean) || !(toggleModel.viewInfo as ToggleInfo).isRequired
            }
        }
    }
}
