/*
 * Collects the view model's deletion-result flow with a TravelDocumentDeletionHandler built from
 * the caller's arguments, which are passed through by name and unchanged. Being a suspend
 * function, it occupies the calling coroutine for as long as the collection runs. The arguments
 * are captured once, so later changes to item or deletedName do not reach a collector that is
 * already running.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/**
 * Collects [MyJet2AccountViewModel.travelDocumentDeletionResultEvent].
 */
internal suspend fun TravelDocumentDeletionObserver(
    viewModel: MyJet2AccountViewModel,
    onLoadingChanged: (Boolean) -> Unit,
    onTablet: () -> Unit,
    item: FriendsAndFamilyPageItem?,
    defaultPageReferral: String,
    errorPageModel: MyJet2NativeErrorPageModel,
    defaultErrorLabel: String,
    toastHostState: Jet2ToastHostState,
    toastActionLabel: String,
    analyticsHelper: FirebaseAnalyticsHelper,
    onDeleted: (String) -> Unit,
    deletedName: String
) {
    // collect returns only when the flow completes, and it hands each Boolean to the handler's
    // emit in order.
    viewModel.travelDocumentDeletionResultEvent.collect(
        TravelDocumentDeletionHandler(
            onLoadingChanged = onLoadingChanged,
            viewModel = viewModel,
            onTablet = onTablet,
            item = item,
            defaultPageReferral = defaultPageReferral,
            errorPageModel = errorPageModel,
            defaultErrorLabel = defaultErrorLabel,
            toastHostState = toastHostState,
            toastActionLabel = toastActionLabel,
            analyticsHelper = analyticsHelper,
            onDeleted = onDeleted,
            deletedName = deletedName
        )
    )
}
