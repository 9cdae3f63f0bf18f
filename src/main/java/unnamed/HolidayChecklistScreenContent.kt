package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistBottomBar
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistContentLegacy
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistTopBar

// The checklists page's Scaffold slots (written from HolidayChecklistScreen's calls).

/** Top bar: the page title; back goes to onBackPressed while the back row is shown, else to the model's close. */
fun HolidayChecklistTopBarContent(
    model: HolidayCheckListUiModel,
    onBackPressed: () -> Unit,
    isBottomRowVisible: Boolean,
): @Composable () -> Unit = {
    HolidayChecklistTopBar(
        appBarTitleText = model.appBarTitleText.orEmpty(),
        appBarBackClick = model.appBarBackClick,
        showTitle = model.showActionCTA,
        actionCTAText = model.actionCTAText,
        actionCTAClick = { model.actionCTAClick(it, "", model.actionCTAText, 0) },
        onBackPressed = onBackPressed,
        isComplete = isBottomRowVisible,
    )
}

/** Bottom bar: "add a new checklist" (the config's label), shown once a checklist of the user's exists. */
fun HolidayChecklistBodyContent(
    list: ArrayList<PreDefinedChecklist>?,
    navController: NavHostController,
    config: ChecklistConfigResponse?,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    model: HolidayCheckListUiModel,
    keyboardHeight: MutableIntState,
): @Composable () -> Unit = {
    if (list?.any { it.isPredefined == false } == true) {
        val label = config?.data?.checklistPageByPath?.item?.checklist?.addNewChecklistButtonLabel.orEmpty()
        HolidayChecklistBottomBar(
            navController = navController,
            addNewChecklistButtonLabel = label,
            bottomBarAddNewChecklistClick = { controller, title ->
                sendClickEvent("checklist", label, model.brand, "", "")
                model.bottomBarAddNewChecklistClick(controller, title.orEmpty())
            },
            brand = model.brand,
            bottomPadding = keyboardHeight.intValue,
        )
    }
}

/**
 * Content: the empty state, the checklists in progress and the completed ones; their clicks send their click events
 * (AddChecklistClickHandler, ChecklistClickHandler, CheckListClickHandler) before the model's handlers run.
 */
fun HolidayChecklistFloatingContent(
    model: HolidayCheckListUiModel,
    navController: NavHostController,
    list: ArrayList<PreDefinedChecklist>?,
    config: ChecklistConfigResponse?,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    isScrollInProgress: Boolean,
    sendImpressionEvent: (String, String, Int) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    val track: (String?, String?, String?, Any?, Any?) -> Unit =
        { a, b, c, d, e -> sendClickEvent(a.orEmpty(), b.orEmpty(), c.orEmpty(), d?.toString().orEmpty(), e?.toString().orEmpty()) }
    HolidayChecklistContentLegacy(
        navController, padding, list, config, AddChecklistClickHandler(track, model),
        ChecklistClickHandler(track, model), CheckListClickHandler(track, model), model.brand,
    )
}
