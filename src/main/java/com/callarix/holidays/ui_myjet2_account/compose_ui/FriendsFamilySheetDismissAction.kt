/*
 * Confirms a finished passenger action once its bottom sheet is open. It closes the sheet, derives
 * an analytics referral from the travel document title, sends a loader event and an impression
 * event, shows a toast with the given description, and then reloads the friends-and-family list. A
 * sheet that is already hidden makes the call a no-op.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

internal suspend fun FriendsFamilySheetDismissAction(
    sheetState: ModalBottomSheetState,
    model: MyJet2AccountViewModel,
    toastDescription: String,
    item: FriendsAndFamilyPageItem?,
    fallbackReferral: String?,
    analyticsHelper: FirebaseAnalyticsHelper,
    toastHostState: Jet2ToastHostState,
    closeLabel: String?,
    isSheetLoading: MutableState<Boolean>,
) {
    // The early return stops a repeated dismiss from sending duplicate analytics or toasts.
    if (!sheetState.isVisible) {
        return
    }
    setStateValue(isSheetLoading, false)
    sheetState.hide()
    model.toastContentDescription = toastDescription
    // For example, "Passport Details" becomes "passport_details_modal". If the item or the title
    // is null, fallbackReferral is used, which may itself be null.
    val travelDocTitle = item?.travelDocuments?.travelDocTitle

    // Referral is the travel document title in snake case with a "_modal" suffix
    val currentReferral = travelDocTitle
        ?.replace(" ", "_")
        ?.lowercase()
        ?.plus("_modal") ?: fallbackReferral

    // A null referral is passed on as an empty string.
    sendLoaderShowingEvent(analyticsHelper, currentReferral.orEmpty(), model)
    // The close icon's accessibility text falls back to empty when closeLabel is null.
    toastHostState.showJet2Toast(
        message = toastDescription,
        leftIcon = R.drawable.green_check_ic,
        rightIcon = R.drawable.slate_dark_cross,
        duration = Jet2ToastDuration.infinite,
        rightIconAccessibilityContent = closeLabel.orEmpty(),
    )
    // This repeats the currentReferral derivation but stores the result on the model, where the
    // list collector's impression event also reads it.
    model.pageRefereralForFandF = travelDocTitle
        ?.replace(" ", "_")
        ?.lowercase()
        ?.plus("_modal") ?: fallbackReferral.orEmpty()
    // A description of "Details saved" gives the label "details_saved". The passenger count sent
    // is the last one the collector stored, taken before the refresh below.
    analyticsHelper.sendFandFAnalyticsEvent(
        "Impression",
        toastDescription.replace(" ", "_").lowercase(),
        model.pageRefereralForFandF,
        null,
        model.paxSizeFandF.toString()
    )
    // The list is reloaded last, after the toast and events, so the count sent above reflects the
    // list from before this action.
    model.getFriendsFamilyDetailsList()
}
