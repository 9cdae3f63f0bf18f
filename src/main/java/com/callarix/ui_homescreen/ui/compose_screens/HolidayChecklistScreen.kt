/*
 * Builds the holiday checklist screen as a Scaffold. Its top bar, bottom bar and content come from
 * factory objects given the UI model, the navigation controller, the checklist data and the
 * analytics callbacks, and toasts appear through the supplied host state.
 * KeyboardVisibilityObserver updates remembered state with the keyboard's visibility and height.
 * After the Scaffold, PageNameObserver reports a page name chosen from the model's brand through
 * setCurrentPage and setLastPage.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.toast.ToastHost
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel
import com.callarix.ui_homescreen.ui.composables.PageNameObserver
import com.callarix.ui_homescreen.ui.composables.getNavigationBarHeight
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver

import java.util.ArrayList

import unnamed.HolidayChecklistBodyContent
import unnamed.HolidayChecklistFloatingContent
import unnamed.HolidayChecklistTopBarContent

@Composable
fun HolidayChecklistScreen(
    navController: NavHostController,
    checklistConfigResponse: ChecklistConfigResponse?,
    predefinedChecklistList: ArrayList<PreDefinedChecklist>?,
    holidayCheckListUiModel: HolidayCheckListUiModel,
    isScrollInProgress: Boolean,
    onBackPressed: () -> Unit,
    isBottomRowVisible: Boolean,
    toastHostState: Jet2ToastHostState,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String, String, String, String, String) -> Unit
) {

    // The navigation bar height from this helper is the starting bottom reservation until the
    // keyboard observer reports a height.
    val navBarHeight = getNavigationBarHeight(12)
    val isKeyboardVisible = remember { mutableStateOf(false) }
    // Both states are remembered so that a recomposition does not reset them to their initial
    // values.
    val keyboardHeightPx = remember { mutableIntStateOf(navBarHeight) }

    // Tracks keyboard visibility and the height to reserve at the bottom
    KeyboardVisibilityObserver(
        remember {
            { isShowing: Boolean, height: Int ->
                isKeyboardVisible.value = isShowing
                // The callback writes visibility and height together. Because the callback is
                // remembered, the observer gets the same instance on every recomposition.
                keyboardHeightPx.intValue = height
            }
        }
    )

    // The bottom bar receives the keyboardHeightPx state object rather than its value, so it reads
    // the current height instead of a snapshot taken here.
    Scaffold(
        topBar = HolidayChecklistTopBarContent(
            holidayCheckListUiModel,
            onBackPressed,
            isBottomRowVisible
        ),
        bottomBar = HolidayChecklistBodyContent(
            predefinedChecklistList,
            navController,
            checklistConfigResponse,
            sendClickEvent,
            holidayCheckListUiModel,
            keyboardHeightPx
        ),
        snackbarHost = {
            ToastHost(toastHostState)
        },
        content =
            HolidayChecklistFloatingContent(
                holidayCheckListUiModel,
                navController, predefinedChecklistList, checklistConfigResponse, sendClickEvent,
                isScrollInProgress, sendImpressionEvent
            )
    )
    // An exact match on the brand string gives "trip_checklist". Any other brand gives
    // "holiday_checklist", including one that differs only in letter case.
    PageNameObserver(
        if (holidayCheckListUiModel.brand == "Jet2.com")
            "trip_checklist"
        else
            "holiday_checklist",
        setCurrentPage,
        setLastPage
    )
}
