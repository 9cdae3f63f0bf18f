/*
 * Flow collector that handles the result of a personal-details update for the address section.
 * Every emission clears loading. A non-null response whose isSuccess is false shows its
 * messageText as the error, records it in the optional analytics data, reports it through
 * AnalyticsTracker and passes the data to onNotSuccess. Any other emission, including null, hides
 * the error and the sheet.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class PostcodeUpdateCollector<T>(
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val showError: MutableState<Boolean>,
    private val data: PersonalDetailsAnalyticsData?,
    private val section: AddressSection?,
    private val onNotSuccess: (PersonalDetailsAnalyticsData) -> Unit,
    private val model: PersonalDetailsViewModel,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast needs each emitted value to be a MyJet2PersonalDetailsUpdateResponse
        // or null. Any other type throws ClassCastException here.
        val data1 = value as MyJet2PersonalDetailsUpdateResponse?
        loading.value = false
        if (data1 != null && !data1.isSuccess) {
            errorMessage.value = data1.messageText
            showError.value = true
            data?.fieldImpression = true
            // Reads the message just stored, so "Invalid postcode" is recorded as
            // "invalid_postcode".
            data?.errorText = errorMessage.value?.lowercase()?.replace(" ","_").toString()
            data?.basicFieldTitle = "alert_message"
            data?.let {data->
                AnalyticsTracker.DisplayInspirationalImage(
                    section?.addressHeading?.lowercase()?.replace(" ","_"), "_modal",
                    data)
            }
            data?.let{
                onNotSuccess(it)
            }
        } else {
            // Successful and null responses both end here, clearing any earlier error before the
            // sheet is hidden.
            showError.value = false
            model.hideSheet()
        }
    }
}
