/*
 * Handles results of a phone number update. Each emission is stored in the shared response state.
 * A success passes the saved message on, reloads personal details, logs an analytics modal event
 * and hides the sheet. Unlike the date-of-birth collector, it holds no local sheet visibility flag
 * to clear.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class PhoneNumberUpdateCollector<T>(
    private val personalDetails: MutableState<PersonalDetailsModel>,
    private val savedMessage: String,
    private val onSaved: (String) -> Unit,
    private val onSheetVisible: (Boolean) -> Unit,
    private val model: PersonalDetailsViewModel,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val onComplete: (PersonalDetailsAnalyticsData) -> Unit,
    private val updateResponseState: MutableState<MyJet2PersonalDetailsUpdateResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emissions must be response objects or null, or the cast throws ClassCastException.
        val data = value as MyJet2PersonalDetailsUpdateResponse?
        val phoneNumberSection =
            personalDetails.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.phoneNumberSection
        // Content text wins over the constructor's savedMessage, which applies only when the
        // lookup gives null.
        val updateMessage =
            personalDetails.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
                ?: savedMessage
        updateResponseState.value = data

        // A null emission clears the stored response and stops here.
        val result = updateResponseState.value ?: return

        // Failed responses stay stored but trigger no callbacks.
        if (result.isSuccess) {
            onSaved(updateMessage)
            onSheetVisible(true)
            model.getPersonalDetails()
            analyticsData?.apiPopUpMessage = updateMessage
            // The event name comes from the phone number heading, lowercased with spaces replaced
            // by underscores, so "Phone Number" gives "phone_number".
            analyticsData?.let { data ->
                AnalyticsTracker.trackModalEvent(
                    phoneNumberSection?.phoneNumberHeading?.lowercase(Locale.ROOT)?.replace(" ", "_"),
                    "_modal",
                    data
                )
            }
            // onComplete needs analytics data, while hideSheet still runs without it.
            analyticsData?.let(onComplete)
            model.hideSheet()
        }
    }
}
