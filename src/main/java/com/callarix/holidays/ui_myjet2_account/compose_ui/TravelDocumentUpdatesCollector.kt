/*
 * Handles travel-document save results. Every emission is stored in travelDocumentsResponse, and
 * only a successful one shows the saved message, starts loading, reloads the documents, records
 * analytics and closes the sheet. How the sheet closes depends on the device type.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class TravelDocumentUpdatesCollector(
    private val personalDetailsState: MutableState<PersonalDetailsModel?>,
    private val sheetVisible: MutableState<Boolean?>,
    private val travelDocumentsResponse: MutableState<MyJet2TravelDocumentsResponse?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val viewModel: PersonalDetailsViewModel,
    private val defaultMessage: String,
    private val showMessage: (String) -> Unit,
    private val setLoading: (Boolean) -> Unit,
    private val onAnalytics: (PersonalDetailsAnalyticsData) -> Unit
) : FlowCollector<MyJet2TravelDocumentsResponse?> {
    override suspend fun emit(value: MyJet2TravelDocumentsResponse?) {
        val travelDocTitle =
            personalDetailsState.value?.data?.myJet2PersonalDetailsPageByPath?.item?.travelDocumentSection?.travelDocTitle
        // Falls back to defaultMessage when any link in the page-content chain is null, so the
        // success pop-up always has text.
        val savedSuccessfullyMessage =
            personalDetailsState.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
                ?: defaultMessage
        // The value is stored before the success check, so failed or null responses also replace
        // the previous value.
        travelDocumentsResponse.value = value
        if (travelDocumentsResponse.value?.isSuccess == true) {
            showMessage.invoke(savedSuccessfullyMessage)
            setLoading.invoke(true)

            viewModel.getTravelDocumentDetails()

            // apiPopUpMessage is set before trackPopUp and onAnalytics so that both see the
            // message shown to the user.
            analyticsData?.run {
                apiPopUpMessage = savedSuccessfullyMessage
            }
            analyticsData?.run {
                AnalyticsTracker.trackPopUp(travelDocTitle?.lowercase()?.replace(" ", "_"),
                    "_modal", this)
            }
            analyticsData?.run { onAnalytics.invoke(this) }
            // On tablets the sheet is closed by clearing the local sheetVisible flag; otherwise
            // the view model hides it.
            if (ResourceUtils.isTablet) {
                sheetVisible.value = false
            } else {
                viewModel.hideSheet()
            }
        }
    }
}
