/*
 * Handles a click on a checklist by sending a tracking event and then handing navigation to the
 * model, so tracking always runs first. The event label depends on whether the checklist is
 * predefined, and the screen name depends on the model's brand.
 */
package unnamed

import androidx.navigation.NavHostController
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel

class CheckListClickHandler(
    val trackClick: (String?, String?, String?, String?, String?) -> Unit,
    val checklistModel: HolidayCheckListUiModel
) : Function3<NavHostController, String, Boolean, Unit> {
    override fun invoke(navController: NavHostController, checklistId: String, isPredefined: Boolean,) {
        val event = if (isPredefined) {
            "predefined_checklist"
        } else {
            "custom_checklist"
        }
        val screenName =
            if (checklistModel.brand == "Carrier.example")
                "trip_checklist"
            else
                "holiday_checklist"
        trackClick.invoke("Click", event,screenName,null,null)
        checklistModel.completedChecklistItemClick(navController, checklistId, isPredefined)
    }
}
