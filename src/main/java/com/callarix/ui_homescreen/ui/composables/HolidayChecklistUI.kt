/*
 * Builds the holiday checklist screen once the view model has supplied both its config and its
 * predefined checklist content, and shows a pulse loader until then. It picks the title from the
 * brand and wraps the close and back callbacks so that a click analytics event is sent before each
 * one runs. The callbacks are bundled into a HolidayCheckListUiModel and handed, with the data, to
 * HolidayChecklistScreen. A helper adds the navigation bar's inset height to a base height on
 * newer Android versions.
 */
package com.callarix.ui_homescreen.ui.composables

import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavHostController

import com.callarix.block_widget.Jet2PulseLoader
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.model.HolidayCheckListUiModel
import com.callarix.ui_homescreen.ui.compose_screens.HolidayChecklistScreen
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

@Composable
fun HolidayChecklistUI(
    navController: NavHostController,
    interactiveChecklistViewModel: InteractiveChecklistViewModel,
    onCloseClick: () -> Unit = {},
    actionCTAClick: (String, String, String, Int) -> Unit,
    onNavigate: (NavHostController) -> Unit = {},
    bottomBarAddNewChecklistClick: (NavHostController, String) -> Unit,
    inProgressChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    completedChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    brand: String? = "",
    isEditable: Boolean = false,
    onBackPressed: () -> Unit,
    isBackEnabled: Boolean,
    toastHostState: Jet2ToastHostState,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickEvent: (String, String, String, String, String) -> Unit
) {

    // Both LiveData sources are observed as Compose state, so the screen recomposes whenever
    // either one emits.
    val configResponse by interactiveChecklistViewModel.configData.observeAsState()
    val preDefinedChecklistData by interactiveChecklistViewModel.contentData.observeAsState()
    // The elvis at the end catches a null from either let. If the content is null, or the content
    // is present but the config is null (the inner let then yields null), the loader is shown
    // instead of the screen.
    preDefinedChecklistData?.let {
        configResponse?.let { config ->
            val screenTitle = if (brand == "Jet2.com") {
                stringResource(id = R.string.hpbs_tile_flight_trip_Checklist)
            } else {
                stringResource(id = R.string.hpbst_checklist)
            }
            val cta = stringResource(id = R.string.checklist_edit_cta_text)

            // The unnamed second argument is the close handler. It logs a "checklist"/"close"
            // click with the brand, turning null into an empty string, before calling
            // onCloseClick. onNavigate doubles as the empty-state add handler.
            val holidayCheckListUiModel = HolidayCheckListUiModel(
                appBarTitleText = screenTitle,
                {
                    sendClickEvent("checklist", "close", brand.orEmpty(), "", "")
                    onCloseClick()
                },
                showActionCTA = false,
                actionCTAText = cta,
                actionCTAClick = actionCTAClick,
                emptyStateAddNewChecklistClick = onNavigate,
                bottomBarAddNewChecklistClick = bottomBarAddNewChecklistClick,
                inProgressChecklistItemClick = inProgressChecklistItemClick,
                completedChecklistItemClick = completedChecklistItemClick,
                brand = brand.orEmpty(),
            )
            HolidayChecklistScreen(
                navController,
                config,
                it,
                holidayCheckListUiModel,
                isEditable,
                {
                    // The back event is logged before onBackPressed runs, so it is sent even if
                    // going back leaves this screen.
                    sendClickEvent("checklist", "back", brand.orEmpty(), "", "")
                    onBackPressed()
                },
                isBackEnabled,
                toastHostState,
                sendImpressionEvent,
                setCurrentPage,
                setLastPage,
                sendClickEvent
            )
        }
    } ?: Jet2PulseLoader(visible = true)
}

/**
 * Reads the bottom navigation bar inset in pixels from the root view, converts it to dp and adds
 * it to baseHeight. For example, 126px at density 3 is 42dp, so a baseHeight of 56 returns 98.
 */
@Composable
fun getNavigationBarHeight(baseHeight: Int): Int {
    val localView = LocalView.current
    val density = LocalDensity.current
    // Root insets are null when the view is not attached, and the inset then counts as 0.
    val insets = ViewCompat.getRootWindowInsets(localView)
    val height = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    // The navigation bar inset is only added above API 34
    val result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // toInt truncates the dp value: 125px at density 2.625 is about 47.6dp, which becomes 47.
        with(density) { height.toDp() }.value.toInt()
    } else {
        0
    }
    return baseHeight + result
}
