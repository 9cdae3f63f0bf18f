/*
 * Reacts to travel-document deletion results. On a successful response it turns loading on, shows
 * a saved message and records analytics, then asks the view model to reload the documents and hide
 * the sheet. Null or unsuccessful responses are ignored.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class TravelDocumentDeletionCollector(
    private val personalDetailsState: MutableState<PersonalDetailsModel?>,
    private val defaultMessage: String,
    private val setLoading: (Boolean) -> Unit,
    private val showMessage: (String) -> Unit,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    private val viewModel: PersonalDetailsViewModel
) : FlowCollector<MyJet2TravelDocumentsResponse?> {
    override suspend fun emit(value: MyJet2TravelDocumentsResponse?) {
        // The title is used only to build the pop-up analytics key, and it is read again on each
        // emission so it follows the current page content.
        val travelDocTitle =
            personalDetailsState.value?.data?.myJet2PersonalDetailsPageByPath?.item?.travelDocumentSection?.travelDocTitle
        val savedSuccessfullyMessage =
            personalDetailsState.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
                ?: defaultMessage
        // Null and unsuccessful responses fall through with no UI change, so loading and the sheet
        // stay as they were.
        if (value != null && value.isSuccess) {
            setLoading.invoke(true)
            showMessage.invoke(savedSuccessfullyMessage)
            analyticsData?.run { apiPopUpMessage = savedSuccessfullyMessage }
            analyticsData?.run {
                // A title such as "Travel Documents" becomes "travel_documents" here, and a null
                // title passes null.
                AnalyticsTracker.trackPopUp(travelDocTitle?.lowercase()?.replace(" ", "_"),
                    "_modal", this)
            }
            analyticsData?.run { onAnalytics.invoke(this) }
            viewModel.getTravelDocumentDetails()
            viewModel.hideSheet()
        }
    }
}
