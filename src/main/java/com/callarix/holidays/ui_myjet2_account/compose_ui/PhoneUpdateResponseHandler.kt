/*
 * Reacts to results of a phone number update. Each emitted response is stored in a shared state. A
 * successful one shows the saved message, turns loading on, asks the view model to reload personal
 * details, reports the update to analytics and hides the sheet. Failed and null responses are only
 * stored.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class PhoneUpdateResponseHandler(
    private val personalDetailsState: MutableState<PersonalDetailsModel?>,
    private val fallbackMessage: String,
    private val onSuccessMessage: (String) -> Unit,
    private val onLoadingChange: (Boolean) -> Unit,
    private val viewModel: PersonalDetailsViewModel,
    private val personalDetailsAnalytics: PersonalDetailsAnalyticsData?,
    private val setPersonalDetailsAnalytics: (PersonalDetailsAnalyticsData?) -> Unit,
    private val phoneUpdateResponse: MutableState<MyJet2PersonalDetailsUpdateResponse?>
) : FlowCollector<MyJet2PersonalDetailsUpdateResponse?> {

    override suspend fun emit(value: MyJet2PersonalDetailsUpdateResponse?) {
        // Both values come from the page content loaded now, before the reload below replaces it.
        // The message falls back to fallbackMessage when any link in the chain is null.
        val phoneInfo = personalDetailsState.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.phoneNumberSection
        val successText = personalDetailsState.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
            ?: fallbackMessage

        // Stored before the check so observers also see failed and null responses. A null response
        // counts as not successful.
        phoneUpdateResponse.value = value
        if (phoneUpdateResponse.value?.isSuccess == true) {
            onSuccessMessage(successText)
            onLoadingChange(true)
            viewModel.getPersonalDetails()
            personalDetailsAnalytics?.apiPopUpMessage = successText
            // The section heading in snake case names the analytics modal
            personalDetailsAnalytics?.let {
                // A heading of "Phone Number" becomes "phone_number". A missing heading passes
                // null.
                AnalyticsTracker.DisplayInspirationalImage(
                    phoneInfo?.phoneNumberHeading?.lowercase()?.replace(" ", "_"), "_modal", personalDetailsAnalytics
                )
            }
            personalDetailsAnalytics?.let { data ->
                setPersonalDetailsAnalytics(data)
            }
            // The sheet is hidden last, after the reload has been requested and the analytics data
            // handed back.
            viewModel.hideSheet()
        }
    }
}
