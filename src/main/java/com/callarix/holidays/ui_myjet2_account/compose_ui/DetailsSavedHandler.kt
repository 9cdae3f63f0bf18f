/*
 * Turns one save result into UI changes and analytics: a Triple of success flag, status code and a
 * third flag. It first ends the loading state (and the tablet sheet on tablets). On failure it
 * shows an error toast. On success it updates the passenger count, hides the sheet, clears the
 * current passenger, shows a success toast and reloads the list. A click event is sent last in
 * both cases.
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

internal class DetailsSavedHandler(
    private val item: FriendsAndFamilyPageItem?,
    private val defaultReferral: String,
    private val helper: FirebaseAnalyticsHelper,
    private val model: MyJet2AccountViewModel,
    private val tabletSheetVisible: MutableState<Boolean>,
    private val loadingVisible: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val toastState: Jet2ToastHostState,
    private val actionLabel: String,
    private val conflictMessage: String,
    private val errorModel: MyJet2NativeErrorPageModel,
    private val fallbackErrorMessage: String,
) {
    suspend operator fun invoke(result: Triple<Boolean, Int, Boolean>) {
        // For example, the title "Add Passenger" becomes "add_passenger_modal". A null item,
        // passengerDetails or title falls back to defaultReferral.
        val pageReferral = item?.passengerDetails?.addPassengerTitle
            ?.replace(" ", "_")
            ?.lowercase()
            ?.plus("_modal")
            ?: defaultReferral
        // This runs with the newly derived referral before the model's pageRefereralForFandF is
        // overwritten below.
        sendLoaderShowingEvent(helper, pageReferral, model)
        if (model.isTablet) {
            tabletSheetVisible.value = false
        }
        loadingVisible.value = false
        // Stored on the model because both analytics calls below read the referral back from
        // model.pageRefereralForFandF.
        model.pageRefereralForFandF = pageReferral
        if (!result.first) {
            // Status 409 selects conflictMessage. Any other code uses the error page's try-again
            // label, or fallbackErrorMessage when any link in that chain is null.
            val message = if (result.second == 409) {
                conflictMessage
            } else {
                errorModel.myJet2NativeErrorPageData
                    ?.myJet2GlobalContentByPath
                    ?.myJet2NativeErrorPageItem
                    ?.nativeAppInteractionTryAgainLabel ?: fallbackErrorMessage
            }
            // Kept equal to the toast text so the content description matches what is shown.
            model.toastContentDescription = message
            toastState.showJet2Toast(
                message = message,
                leftIcon = R.drawable.red_close_ic,
                rightIcon = R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = actionLabel,
            )
            // The event label is the message with spaces replaced and lowercased, e.g. "Try again"
            // becomes "try_again". The count is sent as text.
            helper.sendFandFAnalyticsEvent(
                "Impression", message.replace(" ", "_").lowercase(),
                model.pageRefereralForFandF, null, model.paxSizeFandF.toString(),
            )
        } else {
            // The count grows only when the third flag is false. A true third flag leaves
            // paxSizeFandF unchanged.
            if (!result.third) {
                model.paxSizeFandF += 1
            }
            // hide suspends until the sheet is closed, so it is skipped when the sheet is already
            // hidden.
            if (sheetState.isVisible) {
                sheetState.hide()
            }
            model.setCurrentPassengerID(null)
            // With no success message configured, the toast and event use empty text.
            val successMessage = item?.passengerDetails?.passengerSavedSuccessMessage ?: ""
            model.toastContentDescription = successMessage
            toastState.showJet2Toast(
                message = successMessage,
                leftIcon = R.drawable.green_check_ic,
                rightIcon = R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = actionLabel,
            )
            helper.sendFandFAnalyticsEvent(
                "Impression", successMessage.replace(" ", "_").lowercase(),
                model.pageRefereralForFandF, null, model.paxSizeFandF.toString(),
            )
            // The list is reloaded only after a successful save and after its toast and event.
            model.getFriendsFamilyDetailsList()
        }
        // Unlike pageReferral, these tracking values have no default and stay null when the item
        // or its details are missing.
        val saveButtonLabel = item?.passengerDetails?.saveButtonLabel
            ?.replace(" ", "_")
            ?.lowercase()
        val titleForTracking = item?.passengerDetails?.addPassengerTitle
            ?.replace(" ", "_")
            ?.lowercase()
            ?.plus("_modal")
        helper.sendFnFAddPassengerClickEvent(
            saveButtonLabel,
            titleForTracking,
            "friends_and_family_page",
            if (result.first) "friends_and_family_page" else titleForTracking,
        )
    }
}
