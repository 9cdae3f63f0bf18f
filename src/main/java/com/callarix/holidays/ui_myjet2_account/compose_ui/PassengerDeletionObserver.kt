/*
 * Builds one PassengerDeletionResultHandler from the same sheet, flag, toast, analytics and
 * view-model dependencies, then passes each Boolean emitted by the view model's
 * passengerDeletionResultEvent to it. invoke suspends while that flow is being collected. It
 * returns only if the flow completes or the calling coroutine is cancelled.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.collectLatest

class PassengerDeletionObserver(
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
    suspend operator fun invoke() {
        // The handler is built once per invoke, so item, the error page model and the labels are
        // fixed for every emission. The MutableState flags are still read and written live.
        val handleDeletionResult = PassengerDeletionResultHandler(
            sheetState = sheetState,
            tabletFlag = tabletFlag,
            modalVisibleFlag = modalVisibleFlag,
            deletionFlag = deletionFlag,
            item = item,
            errorPageModel = errorPageModel,
            helper = helper,
            toastHostState = toastHostState,
            model = model,
            defaultPageReferral = defaultPageReferral,
            actionLabel = actionLabel,
            fallbackTryAgainLabel = fallbackTryAgainLabel
        )

        // collectLatest cancels a handler run that is still suspended, for example in
        // showJet2Toast or sheetState.hide, when a newer result arrives. The rest of the older
        // result's steps are then skipped.
        model.passengerDeletionResultEvent.collectLatest { handleDeletionResult(it) }
    }
}
