/*
 * Handles a tap on an in-progress checklist by first reporting a Click analytics event, then
 * handing navigation to the UI model.
 */
package unnamed

import androidx.navigation.NavHostController
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel

class ChecklistClickHandler(
    private val onTrack3: Function5<String, String, String, Any?, Any?, Unit>,
    private val uiModel: HolidayCheckListUiModel
) : Function3<NavHostController, String, Boolean, Unit> {
    override fun invoke(
        navController: NavHostController,
        checklistId: String,
        isPredefined: Boolean
    ) {
        val type = if (isPredefined) "predefined_checklist" else "custom_checklist"
        // The page name is trip_checklist only when the brand string matches this one value
        // exactly; any other brand gives holiday_checklist.
        val pageName = if (uiModel.brand == "Jet2.com") "trip_checklist" else "holiday_checklist"
        onTrack3("Click", type, pageName, null, null)
        uiModel.inProgressChecklistItemClick(navController, checklistId, isPredefined)
    }
}
