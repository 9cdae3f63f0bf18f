package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.R

// Bound references to the fragment's callbacks, handed to the checklist UI

internal fun InteractiveChecklistFragment.setLastPageReference(): (String) -> Unit = this::setLastPage

internal fun InteractiveChecklistFragment.setLastPageCallback(): (String) -> Unit = this::setLastPage

internal fun InteractiveChecklistFragment.announceForAccessibilityCallback(): (Context, String) -> Unit = this::announceForAccessibility

internal fun InteractiveChecklistFragment.announceForAccessibilityReference(): (Context, String) -> Unit = this::announceForAccessibility

internal fun InteractiveChecklistFragment.announceForAccessibilityHandler(): (Context, String) -> Unit = this::announceForAccessibility

internal fun InteractiveChecklistFragment.clickAnalyticsReference(): (String, String, String, String?, String?) -> Unit =
    this::sendClickAnalyticsEvent

internal fun InteractiveChecklistFragment.clickAnalyticsCallback(): (String, String, String, String?, String?) -> Unit =
    this::sendClickAnalyticsEvent

internal fun InteractiveChecklistFragment.clickAnalyticsHandler(): (String, String, String, String?, String?) -> Unit =
    this::sendClickAnalyticsEvent

internal fun InteractiveChecklistFragment.setLastPageHandler(): (String) -> Unit = this::setLastPage

internal fun InteractiveChecklistFragment.stringMethodReference(): (String) -> Unit = this::saveCustomChecklist

internal fun InteractiveChecklistFragment.cancelReminderReference(): (String) -> Unit = this::cancelReminder

// Producers used by the fragment's view model lookup

internal fun viewModelFragmentProvider(fragment: Fragment): () -> Fragment = { fragment }

/**
 * The provider's result must be a non-null ViewModelStoreOwner, or the cast throws when the
 * producer is invoked.
 */
internal fun viewModelStoreOwnerProvider(provider: () -> Any?): () -> ViewModelStoreOwner = { provider() as ViewModelStoreOwner }

/**
 * The owner is resolved lazily, only when the store is first requested.
 */
internal fun viewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = { owner.value.viewModelStore }

internal suspend fun InteractiveChecklistFragment.inProgressChecklistClickCoroutine() {
    // A null booking reference is searched as "". If no checklist matches, isPredefined is false.
    val booking = viewModel.getChecklistDataByBookingReference(bookingReferenceArg.orEmpty())?.firstOrNull { it.uniqueId == checklistId }
    val isPredefined = booking?.isPredefined == true
    // This throws if navController is null.
    inProgressChecklistItemClick(navController!!, checklistId ?: "", isPredefined)
}

internal suspend fun InteractiveChecklistFragment.deleteChecklistCoroutine(view: ComposeView) {
    // Look up the checklist before deleting it, so its reminders can still be found and cancelled.
    // Null is passed when no checklist matches viewModel.checklistId.
    val booking = viewModel.getChecklistDataByBookingReference(currentBooking?.bookingReference.orEmpty())?.firstOrNull { it.uniqueId == viewModel.checklistId }
    ReminderUtils.cancelAllReminders(requireContext(), if (booking != null) arrayListOf(booking) else null)
    val isChecklistDeleted = viewModel.deleteChecklistByChecklistId(currentBooking?.bookingReference.orEmpty(), viewModel.checklistId)
    val toastText = view.context.getString(R.string.checklist_deleted, viewModel.checklistName)
    if (isChecklistDeleted) {
        toastHostState?.showJet2Toast(toastText, R.drawable.ic_checkbox_selected, R.drawable.ic_close_modal, ColorTokens.greenBase, ColorTokens.slateBase)
        viewModel.setShowEditChecklistDialog(false)
        // Defaults to "" when no page name is stored.
        val currentPage = SharedPrefUtils.getPref("current_page_name", "")
        trackImpressionEvent(toastText, currentPage.orEmpty(), null)
    }
    // The delete flag is reset on both outcomes.
    setDeleteClicked(false)
    // This runs whether or not the delete succeeded. With inclusive set to false,
    // "holiday_checklist_ui" stays on the back stack as the top destination.
    navController?.popBackStack("holiday_checklist_ui", false)
}
