/*
 * Turns each nullable travel-document save response into UI feedback. A null emission only clears
 * the loading state and runs the tablet callback. A failed response shows a toast, where code 409
 * uses a localized duplicate-number message and any other code uses the CMS try-again label or
 * defaultErrorLabel. It then stores that text through setToastContentDescription, sets the page
 * referral and logs an impression. A successful response hides the add-document sheet and passes
 * the passenger-saved message to onPassengerSaved.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.Jet2ToastDuration
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * context is used only to resolve the string resource for the 409 case.
 */
internal class TravelDocumentUpdatesHandler(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val viewModel: MyJet2AccountViewModel,
    private val onTablet: () -> Unit,
    private val context: Context,
    private val errorPageModel: MyJet2NativeErrorPageModel,
    private val defaultErrorLabel: String,
    private val toastHostState: Jet2ToastHostState,
    private val toastActionLabel: String,
    private val item: FriendsAndFamilyPageItem?,
    private val defaultPageReferral: String,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val onPassengerSaved: (String) -> Unit
) : FlowCollector<MyJet2TravelDocumentsResponse?> {
    override suspend fun emit(value: MyJet2TravelDocumentsResponse?) {
        // These two steps run before the null check, so they also happen when value is null.
        onLoadingChanged(false)
        if (viewModel.isTablet) {
            onTablet()
        }
        value?.let { response ->
            if (!response.isSuccess) {
                val labelText =
                    when (response.responseCode) {
                        // Example: a responseCode of 409 picks the string resource, while any
                        // other code, such as 500, takes the CMS label path.
                        409 -> context.getString(R.string.document_number_already_exists_message)
                        else ->
                            errorPageModel
                                .myJet2NativeErrorPageData
                                ?.myJet2GlobalContentByPath
                                ?.myJet2NativeErrorPageItem
                                ?.nativeAppInteractionTryAgainLabel
                                ?: defaultErrorLabel
                    }
                viewModel.setToastContentDescription(labelText)
                toastHostState.showJet2Toast(
                    message = labelText,
                    singleActionRowStartIcon = R.drawable.red_close_ic,
                    singleActionRowEndIcon = R.drawable.slate_dark_cross,
                    duration = Jet2ToastDuration.infinite,
                    toastButtonLabel = toastActionLabel,
                )
                // Unlike the deletion handler, the referral is set only on failure and after the
                // toast, so success emissions leave the previous referral in place.
                viewModel.pageRefereralForFandF =
                    item
                        ?.travelDocuments
                        ?.travelDocTitle
                        ?.replace(" ", "_")
                        ?.lowercase()
                        ?.let { "${it}_modal" } ?: defaultPageReferral
                // The event name is the label snake-cased, for example "Try again" becomes
                // "try_again".
                analyticsHelper.sendFandFAnalyticsEvent(
                    "Impression",
                    labelText.replace(" ", "_").lowercase(),
                    viewModel.pageRefereralForFandF,
                    null,
                    viewModel.paxSizeFandF.toString()
                )
            }
            if (response.isSuccess) {
                viewModel.setIsShowAddDocumentSheet(false)
                // orEmpty yields an empty string when item, passengerDetails or the message is
                // null, and onPassengerSaved is still called with it.
                val successMessage =
                    item
                        ?.passengerDetails
                        ?.passengerSavedSuccessMessage
                        .orEmpty()
                onPassengerSaved(successMessage)
            }
        }
    }
}
