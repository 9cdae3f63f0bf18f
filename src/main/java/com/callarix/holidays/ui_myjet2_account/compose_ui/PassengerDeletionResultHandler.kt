/*
 * Handles one passenger-deletion result. It derives a page referral, closes the modal, then shows
 * either a retry toast or a success toast and sends a matching impression event. The failure path
 * leaves the sheet, deletionFlag and the current passenger untouched. The success path clears
 * them, lowers paxSizeFandF and reloads the friends-and-family list.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class PassengerDeletionResultHandler(
    private val sheetState: ModalBottomSheetState,
    private val tabletFlag: MutableState<Boolean>,
    private val modalVisibleFlag: MutableState<Boolean>,
    private val deletionFlag: MutableState<Boolean>,
    private val item: FriendsAndFamilyPageItem?,
    private val errorPageModel: MyJet2NativeErrorPageModel,
    private val helper: FirebaseAnalyticsHelper,
    private val toastHostState: Jet2ToastHostState,
    private val model: MyJet2AccountViewModel,
    private val defaultPageReferral: String,
    private val actionLabel: String,
    private val fallbackTryAgainLabel: String
) {
    suspend operator fun invoke(deletionSuccess: Boolean) {
        // Example: the title "Add Passenger" becomes "add_passenger_modal". A null item,
        // passengerDetails or title falls back to defaultPageReferral.
        val savedModalReferral = item?.passengerDetails?.addPassengerTitle
            ?.replace(" ", "_")
            ?.lowercase()
            ?.let { "${it}_modal" }
            ?: defaultPageReferral

        // Sent with the derived referral before pageRefereralForFandF on the model is overwritten
        // below.
        sendLoaderShowingEvent(helper, savedModalReferral, model)

        // tabletFlag is cleared only on tablets, while modalVisibleFlag is cleared on both paths.
        if (model.isTablet) tabletFlag.value = false
        modalVisibleFlag.value = false
        model.pageRefereralForFandF = savedModalReferral

        if (!deletionSuccess) {
            // A null at any level of the error page data uses fallbackTryAgainLabel.
            val tryAgainMessage =
                errorPageModel.myJet2NativeErrorPageData?.myJet2GlobalContentByPath
                    ?.myJet2NativeErrorPageItem?.nativeAppInteractionTryAgainLabel
                    ?: fallbackTryAgainLabel

            model.toastContentDescription = tryAgainMessage
            toastHostState.showJet2Toast(
                message = tryAgainMessage,
                leftIcon = R.drawable.red_close_ic,
                rightIcon = R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = actionLabel
            )

            // The content title is the message with spaces turned into underscores and lowercased,
            // so "Try again" becomes "try_again". On failure the count is sent unchanged.
            val contentTitle = tryAgainMessage.replace(" ", "_").lowercase()
            helper.sendFandFAnalyticsEvent(
                "Impression", contentTitle, model.pageRefereralForFandF, null, model.paxSizeFandF.toString()
            )
        } else {
            // Success resets deletionFlag and the current passenger ID first. The sheet is hidden
            // only if it is still visible.
            deletionFlag.value = false
            model.setCurrentPassengerID(null)
            if (sheetState.isVisible) sheetState.hide()

            // A null item or passengerDetails gives an empty message, which is shown and also sent
            // as an empty content title.
            val successMessage = item?.passengerDetails?.passengerDeletedSuccessMessage ?: ""
            model.toastContentDescription = successMessage

            toastHostState.showJet2Toast(
                message = successMessage,
                leftIcon = R.drawable.green_check_ic,
                rightIcon = R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = actionLabel
            )
            // Decremented before the event, so item_count reports the remaining count, e.g. 3
            // becomes "2".
            model.paxSizeFandF -= 1

            val contentTitle = successMessage.replace(" ", "_").lowercase()
            helper.sendFandFAnalyticsEvent(
                "Impression", contentTitle, model.pageRefereralForFandF, null, model.paxSizeFandF.toString()
            )
            // The list is reloaded last, after the success toast call and the analytics event.
            model.getFriendsFamilyDetailsList()
        }
    }
}
