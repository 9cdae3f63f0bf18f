/*
 * Handles each value from the view model's delete-success flow for the accessibility preference.
 * Every value clears sheetFlag. On true, it removes the stored sharing flag for ref.element,
 * clears the date, closes the tablet dialog or the visible phone sheet, shows a toast and logs an
 * analytics impression. The caller stays suspended in collect until the flow completes.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun DeleteSuccessObserver(
    model: MyJet2AccountViewModel,
    ref: Ref.ObjectRef<String>,
    dateState: MutableState<String?>,
    dialogState: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    item: FriendsAndFamilyPageItem?,
    helper: FirebaseAnalyticsHelper,
    sheetFlag: MutableState<Boolean>,
    toastState: Jet2ToastHostState
) {

    model.isAccessibilityPrefDeleteSuccess.collect { success ->
        sheetFlag.value = false
        // sheetFlag is reset before this check, so a false value still clears it, and only true
        // goes on.
        if (!success) return@collect

        // The key ends with ref.element, so only that entry is removed; SaveSuccessObserver writes
        // the same key.
        SharedPrefUtils.remove("is_sharing_your_information_checked_${ref.element}")
        dateState.value = null
        // hide() is a suspend call, so on phones the collector waits for it; a sheet that is
        // already hidden is left alone.
        if (model.isTablet) dialogState.value = false
        else if (sheetState.isVisible) sheetState.hide()

        // The toast runs in scope rather than in the collector, so the rest of this block does not
        // wait for it.
        scope.launch {
            toastState.showJet2Toast(
                message = item?.assistedTravel?.successfulDeleteMessage.orEmpty(),
                leftIcon = R.drawable.green_check_ic,
                rightIcon = R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = "close"
            )
        }

        // For example, "Details deleted" becomes "details_deleted"; a null item or message gives
        // an empty label.
        var successMessage =
            item?.assistedTravel?.successfulDeleteMessage?.replace(" ", "_").orEmpty()
        successMessage = successMessage.lowercase()

        helper.sendFandFAnalyticsEvent(
            action = "Impression",
            label = successMessage,
            pageReferral = model.pageRefereralForFandF,
            pageRedirect = null,
            itemCount = model.paxSizeFandF.toString()
        )

    }

}
