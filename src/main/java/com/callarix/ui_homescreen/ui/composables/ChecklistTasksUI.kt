/*
 * Shows the checklist task screen for one booking. It observes the view model's config and content
 * LiveData, shows a pulse loader until config has emitted, and then renders `ChecklistTaskScreen`.
 * From the content it picks the checklist whose `uniqueId` matches `bookingId`, and it chooses an
 * analytics source string from the current booking's holiday type. The caller's callbacks are
 * handed to helper builders together with `sendClickEvent`, the source and the chosen checklist.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_widget.Jet2PulseLoader
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

@Composable
internal fun ChecklistTasksUI(
    navController: NavHostController,
    bookingId: String?,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    onBack: (() -> Unit)? = {},
    actionCTAClick: (String, String, String, Int) -> Unit,
    emptyStateAddItemClick: (NavHostController, String) -> Unit,
    bottomBarAddItemClick: (NavHostController, String) -> Unit,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
    onActionLabelClick: (menuItem: ChecklistTask) -> Unit,
    bannerPageKey: String? = "",
    toastHostState: Jet2ToastHostState,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String, String, String, String, String) -> Unit,
) {
    // With no initial value, each state holds null until its LiveData emits, so
    // the loader shows until configData has emitted.
    val configResponse =
        interactiveChecklistViewModel.configData.observeAsState()
    val contentResponse =
        interactiveChecklistViewModel.contentData.observeAsState()
    // The context is used only to build the checklist page impression callback.
    val context = LocalContext.current

    // This is null while content has not emitted or when no item's `uniqueId` equals `bookingId`.
    // If several items match, the first one is used.
    val checklist = contentResponse.value?.firstOrNull { it.uniqueId == bookingId }
    // A null current booking, or any holiday type other than Flight, gives "holiday_checklist".
    val source =
        if (interactiveChecklistViewModel.currentBooking?.holidayType == HolidayType.Flight)
            "trip_checklist" else "holiday_checklist"

    // Only config controls the loader, so the screen can render before content arrives, with
    // `checklist` still null.
    when (configResponse.value) {
        null -> {
            Jet2PulseLoader(true)
        }

        else -> {
            // The arguments are positional, so their order must match `ChecklistTaskScreen`'s
            // parameters. The two inline lambdas turn nullable values into the non-null ones the
            // callers expect: for example, (null, "x", null, null) becomes ("", "x", "", 0) for
            // `actionCTAClick`. The fifth click-event argument passes through unchanged.
            ChecklistTaskScreen(
                navController,
                configResponse.value,
                checklist,
                onBackClicked(navController, sendClickEvent, source),
                { a, b, c, d -> actionCTAClick(a.orEmpty(), b.orEmpty(), c.orEmpty(), d ?: 0) },
                onClickSingleBlockEmptyStateAddItem(
                    sendClickEvent,
                    emptyStateAddItemClick
                ),
                onClickSingleBlockBottomBarAddItem(
                    sendClickEvent,
                    bottomBarAddItemClick
                ),
                onClickSingleBlockTaskUpdate(
                    sendClickEvent,
                    checklist,
                    source,
                    updateTaskState
                ),
                onClickSingleBlockCheckListSuggested(
                    sendClickEvent,
                    emptyStateSeeSuggestedClick
                ),
                onMenuItemClick(onActionLabelClick, sendClickEvent),
                bannerPageKey.orEmpty(),
                toastHostState,
                sendImpressionEvent,
                setCurrentPage,
                setLastPage,
                onImpressionLogChecklistPage(
                    sendClickEvent,
                    context,
                    checklist
                ),
                { a, b, c, d, e -> sendClickEvent(a.orEmpty(), b.orEmpty(), c.orEmpty(), d.orEmpty(), e) },
            )
        }
    }
}
