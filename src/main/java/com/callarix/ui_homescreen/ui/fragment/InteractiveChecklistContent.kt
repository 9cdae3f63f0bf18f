/*
 * Builds the checklist screen's Compose content from a fragment's state. It first stores a toast
 * host, a nav controller and the tablet flag on the fragment, then passes the fragment's handlers
 * to the nav host as bound references. On non-Compact widths it also renders TabletUI's modals,
 * which are driven by flags. Two delete confirmations follow: one is shown by the fragment's
 * deleteClicked state and one by the view model's showDeleteItemPopup, and each logs an impression
 * when it appears.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.navigation.InteractiveChecklistNavHost
import com.callarix.ui_homescreen.utility.DeleteDialog
import kotlinx.coroutines.launch

/**
 * The checklist fragment's Compose content (unnamed/ChecklistContentLambda, the compiler's form of it, written in
 * source form): the nav host, the tablet modals and the two delete confirmations.
 */
@Composable
internal fun InteractiveChecklistContent(fragment: InteractiveChecklistFragment, composeView: ComposeView) {
    // This must be assigned before the nav host is built, because toastHostState is passed there
    // with !!. remember keeps one instance across recompositions.
    fragment.toastHostState = rememberToastHostState()
    // Item-deletion toasts get their own host, which lives only in this composable and is not
    // stored on the fragment.
    val deleteItemToastHostState = rememberToastHostState()
    // The controller is stored on the fragment so its click handlers, TabletUI and the
    // notification coroutine can navigate with it.
    fragment.navController = rememberNavController()
    // Any width class other than Compact counts as tablet.
    fragment.isTablet = calculateWindowSizeClass(fragment.requireActivity()).widthSizeClass != WindowWidthSizeClass.Compact
    val viewModel = fragment.viewModel
    // Reading permissionGranted.value here subscribes this content to it, so granting a permission
    // recomposes with the new value.
    InteractiveChecklistNavHost(
        controller = fragment.navController,
        interactiveChecklistViewModel = viewModel,
        enabled = fragment.isTablet,
        saveChecklist = fragment::saveCustomChecklist,
        onCloseClick = fragment::appBarBackClick,
        actionCTAClick = fragment::actionCTAClick,
        onNavigate = fragment::emptyStateAddNewChecklistClick,
        bottomBarAddNewChecklistClick = fragment::bottomBarAddNewChecklistClick,
        inProgressChecklistItemClick = fragment::inProgressChecklistItemClick,
        completedChecklistItemClick = fragment::completedChecklistItemClick,
        emptyStateAddItemClick = fragment::emptyStateAddItemClick,
        bottomBarAddItemClick = fragment::bottomBarAddItemClick,
        updateTaskState = fragment::updateTaskState,
        title = viewModel.setBrandAsPerHolidayType(fragment.currentBooking?.holidayType),
        addItemClick = fragment::saveTask,
        openExactAlarmSetting = fragment::requestNotificationPermission,
        canScheduleExactAlarms = fragment.permissionGranted.value,
        onSkipSuggestedClick = fragment::onSkipSuggestedClick,
        onCreateWithSuggestedClick = fragment::onCreateWithSuggestedClick,
        suggestedItemShownOnStart = fragment::suggestedItemShownOnStart,
        emptyStateSeeSuggestedClick = fragment::emptyStateSeeSuggestedClick,
        onActionLabelClick = fragment::onActionLabelClick,
        toastHostState = fragment.toastHostState!!,
        deleteItemToastHostState = deleteItemToastHostState,
        editItemClick = fragment::editItemClick,
        onBackPressed = fragment::onBackPressedOnStartScreen,
        updateChecklistName = fragment::updateChecklistName,
        deleteItemClicked = fragment::deleteItemClicked,
        deleteList = fragment::showDeleteChecklistDialog,
        sendImpressionEvent = fragment::sendImpressionAnalyticsEvent,
        setCurrentPage = { fragment.setCurrentPage(it.orEmpty()) },
        setLastPage = { fragment.setLastPage(it.orEmpty()) },
        sendClickEvent = fragment::sendClickAnalyticsEvent,
        announceAccessibilityText = fragment::announceForAccessibility,
        cancelReminder = fragment::cancelReminder,
    )
    if (fragment.isTablet) {
        // navController was just assigned above, so the let only narrows the nullable type.
        fragment.navController?.let { fragment.TabletUI(it) }
    }
    // showDeleteChecklistDialog sets this to true to show the dialog. A dismiss or the end of
    // deleteChecklistCoroutine sets it back to false, which removes the dialog.
    if (fragment.deleteClicked.value) {
        // Confirm launches the delete in the fragment's lifecycle scope, so the delete is
        // cancelled if that lifecycle ends.
        DeleteDialog(
            showDialog = true,
            title = fragment.getString(R.string.delete_checklist_alert),
            subText = "",
            yesText = stringResource(R.string.delete),
            noText = stringResource(R.string.cancel),
            onConfirmClick = { fragment.lifecycleScope.launch { fragment.deleteChecklistCoroutine(composeView) } },
            onDismissClick = { fragment.deleteClicked.value = false },
        )
        // Keyed on Unit, this runs once each time the dialog enters composition, not on every
        // recomposition; reopening the dialog logs again.
        LaunchedEffect(Unit) {
            fragment.sendImpressionAnalyticsEvent("delete_checklist_popup", SharedPrefUtils.getPref("current_page_name", "") ?: "", null)
        }
    }
    // The item to delete is whichever checklistId and itemId the view model holds when confirm is
    // pressed.
    if (viewModel.showDeleteItemPopup) {
        DeleteDialog(
            showDialog = true,
            title = stringResource(R.string.delete_item_alert),
            subText = "",
            yesText = stringResource(R.string.delete),
            noText = stringResource(R.string.cancel),
            onConfirmClick = {
                // The item and its checklist are read from the view model; once deleted, the popup closes.
                viewModel.deleteChecklistItem(viewModel.checklistId, viewModel.itemId) { result ->
                    fragment.activity?.runOnUiThread {
                        // The result callback is moved to the UI thread before state is changed.
                        // If the fragment has no activity, nothing runs and the popup stays open.
                        viewModel.showDeleteItemPopup = false
                        // On success, deleteItemClicked cancels the item's reminder by itemId and
                        // shows the deleted toast. A failed delete only closes the popup.
                        if (result.isSuccess) fragment.deleteItemClicked(viewModel.checklistId, viewModel.itemId, viewModel.itemName)
                    }
                }
            },
            onDismissClick = { viewModel.showDeleteItemPopup = false },
        )
        LaunchedEffect(Unit) {
            // itemCount goes in the position slot, which the impression sends as its itemCount
            // string.
            fragment.sendImpressionAnalyticsEvent("delete_item_popup", SharedPrefUtils.getPref("current_page_name", "") ?: "", viewModel.itemCount)
        }
    }
    // A notification launch opens the checklist it names, once.
    if (fragment.fromNotification == true && fragment.checklistId != null) {
        // inProgressChecklistClickCoroutine dereferences navController with !!, so it relies on
        // the assignment made above.
        LaunchedEffect(Unit) { fragment.inProgressChecklistClickCoroutine() }
    }
}
