/*
 * Collects the view model's detailsSaved flow and passes each save result to one
 * DetailsSavedHandler built from this collector's sheet, loading, toast, analytics and text
 * inputs. invoke suspends for as long as the flow is being collected.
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

internal class DetailsSavedCollector(
    private val model: MyJet2AccountViewModel,
    private val sheetState: ModalBottomSheetState,
    private val tabletSheetVisible: MutableState<Boolean>,
    private val loadingVisible: MutableState<Boolean>,
    private val item: FriendsAndFamilyPageItem?,
    private val errorModel: MyJet2NativeErrorPageModel,
    private val helper: FirebaseAnalyticsHelper,
    private val toastState: Jet2ToastHostState,
    private val defaultReferral: String,
    private val actionLabel: String,
    private val conflictMessage: String,
    private val fallbackErrorMessage: String,
) {
    suspend operator fun invoke() {
        // The handler is built once per invoke, so every emission is handled with the same item,
        // strings and state holders captured here.
        val handler = DetailsSavedHandler(
            item = item,
            defaultReferral = defaultReferral,
            helper = helper,
            model = model,
            tabletSheetVisible = tabletSheetVisible,
            loadingVisible = loadingVisible,
            sheetState = sheetState,
            toastState = toastState,
            actionLabel = actionLabel,
            conflictMessage = conflictMessage,
            errorModel = errorModel,
            fallbackErrorMessage = fallbackErrorMessage,
        )
        // collectLatest cancels the handling of an earlier result if a new one arrives while it is
        // suspended, for example inside sheetState.hide().
        model.detailsSaved.collectLatest { handler(it) }
    }
}
