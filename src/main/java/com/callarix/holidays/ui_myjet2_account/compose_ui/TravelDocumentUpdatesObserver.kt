/*
 * Collects the view model's travel-document update flow with a TravelDocumentUpdatesHandler built
 * from the caller's arguments, including the Context that the handler uses for the 409 message.
 * Being a suspend function, it occupies the calling coroutine while collection runs. All arguments
 * are captured once, when the handler is constructed, so later changes do not reach a running
 * collector.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/** Collects [MyJet2AccountViewModel.travelDocumentUpdates]. */
internal suspend fun TravelDocumentUpdatesObserver(
    viewModel: MyJet2AccountViewModel,
    onLoadingChanged: (Boolean) -> Unit,
    onTablet: () -> Unit,
    context: Context,
    errorPageModel: MyJet2NativeErrorPageModel,
    defaultErrorLabel: String,
    toastHostState: Jet2ToastHostState,
    toastActionLabel: String,
    item: FriendsAndFamilyPageItem?,
    defaultPageReferral: String,
    analyticsHelper: FirebaseAnalyticsHelper,
    onPassengerSaved: (String) -> Unit
) {
    // collect returns only when the flow completes, and it passes each nullable response to the
    // handler's emit in order.
    viewModel.travelDocumentUpdates.collect(
        TravelDocumentUpdatesHandler(
            onLoadingChanged = onLoadingChanged,
            viewModel = viewModel,
            onTablet = onTablet,
            context = context,
            errorPageModel = errorPageModel,
            defaultErrorLabel = defaultErrorLabel,
            toastHostState = toastHostState,
            toastActionLabel = toastActionLabel,
            item = item,
            defaultPageReferral = defaultPageReferral,
            analyticsHelper = analyticsHelper,
            onPassengerSaved = onPassengerSaved
        )
    )
}
