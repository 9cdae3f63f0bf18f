/*
 * Turns each address update response from a flow into Compose state. Loading is always cleared
 * first. A null or successful response counts as success: it hides the error and calls onResult
 * with false. Any other response shows its message, fills the shared analytics object and reports
 * it. That object is changed in place, so the tracker and onError both receive the same filled
 * values.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import unnamed.AnalyticsTracker

class AddressUpdatesCollector(
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val errorShown: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    private val onError: (PersonalDetailsAnalyticsData) -> Unit,
    private val onResult: (Boolean) -> Unit
) : FlowCollector<MyJet2PersonalDetailsUpdateResponse?> {
    override suspend fun emit(updateResponse: MyJet2PersonalDetailsUpdateResponse?) {
        loading.value = false
        if (updateResponse == null || updateResponse.isSuccess) {
            errorShown.value = false
            onResult.invoke(false)
        } else {
            errorMessage.value = updateResponse.messageText
            errorShown.value = true
            analyticsData?.fieldImpression = true
            // The message is lowercased and its spaces become underscores, so "Invalid postcode"
            // gives "invalid_postcode"; a null message yields the text "null" through the
            // template.
            analyticsData?.errorText = "${errorMessage.value?.lowercase(
                Locale.ROOT)?.replace(" ","_")}"
            analyticsData?.basicFieldTitle = "alert_message"
            if (analyticsData != null) {
                AnalyticsTracker.trackModal(addressSection?.addressHeading?.lowercase(Locale.ROOT)?.replace(" ","_"),"_modal",analyticsData)
            }
            analyticsData?.let { analytics -> onError.invoke(analytics) }
        }
    }
}
