/*
 * Handles each value from the view model's save-success flow for the accessibility preference.
 * Every value clears sheetFlag. On true, it stores the sharing flag for ref.element, loads the
 * assisted travel date from the model, closes the dialog or sheet, shows the save toast and logs
 * an impression.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun SaveSuccessObserver(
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

    model.isAccessibilityPrefSaveSuccess.collect { status ->
        sheetFlag.value = false
        // A false value stops here, after sheetFlag has already been cleared.
        if (!status) return@collect

        // status is always true at this point, so the stored flag is true, under the same key that
        // DeleteSuccessObserver removes.
        SharedPrefUtils.putPref("is_sharing_your_information_checked_${ref.element}", status)
        dateState.value = model.getAssistedTravelDate()
        if (model.isTablet) dialogState.value = false
        else if (sheetState.isVisible) sheetState.hide()

        // SaveSuccessToastLambda returns a function that is invoked here, inside scope, so the
        // collector does not wait on the toast.
        scope.launch {
            SaveSuccessToastLambda(item, toastState)()
        }

        // For example, "Saved successfully" becomes "saved_successfully"; it is empty when the
        // item or message is null.
        var successMessage =
            item?.assistedTravel?.successfulSaveMessage?.replace(" ", "_").orEmpty()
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
