/*
 * Passed a nav controller, this click callback first reports an add-new-checklist click from the
 * add-checklist modal, then hands the controller to the UI model's empty-state add action.
 */
package unnamed

import androidx.navigation.NavHostController
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel

class AddChecklistClickHandler(private val trackEvent: (
    interactionType: String,
    buttonName: String,
    pageFlow: String?,
    pengoCheckboxName: String?,
    pengoRefNumber: String?
) -> Unit,  private val uiModel: HolidayCheckListUiModel) : Function1<NavHostController, Unit> {
    override fun invoke(navHostController: NavHostController) {
        trackEvent.invoke( "Click",
            "add_new_checklist",
            "add_checklist_modal",
            null,
            null,)
        uiModel.emptyStateAddNewChecklistClick(
            navHostController,
        )
    }
}
