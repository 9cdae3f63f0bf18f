/*
 * Reacts to each Boolean deletion result by clearing the loading state, running the tablet
 * callback when the view model reports a tablet, and writing the F&F page referral into the view
 * model before branching. A false result shows a toast with the try-again label and logs an
 * impression named after that label. A true result hides the add-document sheet, passes
 * deletedName to onDeleted and logs an impression named after that name. Because the referral is
 * written first, both analytics calls read the same value back from the view model.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * All inputs are fixed at construction, so every emission uses the same item, labels and
 * deletedName.
 */
internal class TravelDocumentDeletionHandler(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val viewModel: MyJet2AccountViewModel,
    private val onTablet: () -> Unit,
    private val item: FriendsAndFamilyPageItem?,
    private val defaultPageReferral: String,
    private val errorPageModel: MyJet2NativeErrorPageModel,
    private val defaultErrorLabel: String,
    private val toastHostState: Jet2ToastHostState,
    private val toastActionLabel: String,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val onDeleted: (String) -> Unit,
    private val deletedName: String
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onLoadingChanged(false)
        if (viewModel.isTablet) {
            onTablet()
        }
        // Example: travelDocTitle "Passport Details" becomes "passport_details_modal"; if item,
        // travelDocuments or the title is null, defaultPageReferral is used.
        viewModel.pageRefereralForFandF =
            item
                ?.travelDocuments
                ?.travelDocTitle
                ?.replace(" ", "_")
                ?.lowercase()
                ?.let { "${it}_modal" } ?: defaultPageReferral
        if (!value) {
            // Falls back to defaultErrorLabel when any level of the CMS error data is null.
            val labelText =
                errorPageModel.myJet2NativeErrorPageData
                    ?.myJet2GlobalContentByPath
                    ?.myJet2NativeErrorPageItem
                    ?.nativeAppInteractionTryAgainLabel
                    ?: defaultErrorLabel
            viewModel.toastContentDescription = labelText
            toastHostState.showJet2Toast(
                message = labelText,
                leftIcon = R.drawable.red_close_ic,
                rightIcon = R.drawable.slate_dark_cross,
                duration = Jet2ToastDuration.infinite,
                rightIconAccessibilityContent = toastActionLabel,
            )
            // The event name is the toast text snake-cased, for example "Try again" becomes
            // "try_again"; the passenger count is sent as a string.
            analyticsHelper.sendFandFAnalyticsEvent(
                "Impression",
                labelText.replace(" ", "_").lowercase(),
                viewModel.pageRefereralForFandF,
                null,
                viewModel.paxSizeFandF.toString()
            )
        }
        // Two separate checks on value, so exactly one branch runs for each emission.
        if (value) {
            viewModel.setIsShowAddDocumentSheet(false)
            onDeleted(deletedName)
            analyticsHelper.sendFandFAnalyticsEvent(
                "Impression",
                deletedName.replace(" ", "_").lowercase(),
                viewModel.pageRefereralForFandF,
                null,
                viewModel.paxSizeFandF.toString()
            )
        }
    }
}
